// Stand-in for Minecraft 1.21.4 (intermediary names), not the game's code: blocks, their states
// and properties, block entities and the vanilla blocks YAC uses, with only the members YAC and
// the stand-in console call.
package net.minecraft

import com.mojang.serialization.MapCodec

/** AbstractBlock: the behaviour a block may override; its id comes from its settings' key. */
abstract class class_4970(settings: class_2251) {
    val id: class_2960 = settings.key!!.value

    open fun method_9604(state: class_2680?): class_2464 = class_2464.field_11458

    open fun method_55766(
        state: class_2680?,
        world: class_1937?,
        pos: class_2338?,
        player: class_1657?,
        hit: class_3965?
    ): class_1269 = class_1269.field_5811

    open fun method_9598(state: class_2680?, rotation: class_2470?): class_2680 = state!!

    open fun method_9569(state: class_2680?, mirror: class_2415?): class_2680 = state!!

    abstract fun method_53969(): MapCodec<out class_2248>

    /** Block.Settings. */
    class class_2251 {
        var key: class_5321<class_2248>? = null
            private set

        fun method_63500(key: class_5321<class_2248>) = apply { this.key = key }

        companion object {
            fun method_9637() = class_2251()
        }
    }

    companion object {
        fun <B : class_2248> method_54094(factory: (class_2251) -> B) = MapCodec(factory)
    }
}

/** Block: its properties come from [method_9515] at construction; each starts at its first value. */
open class class_2248(settings: class_2251) : class_4970(settings) {
    private var defaultState: class_2680

    init {
        val builder = class_2689.class_2690<class_2248, class_2680>()
        method_9515(builder)
        defaultState = class_2680(this, builder.properties.associateWith { it.values.first() })
    }

    open fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>?) {}

    fun method_9564() = defaultState

    fun method_9590(state: class_2680) {
        defaultState = state
    }

    open fun method_9605(ctx: class_1750?): class_2680? = defaultState

    override fun method_53969(): MapCodec<out class_2248> = method_54094(::class_2248)

    /**
     * Minecraft prints Block{id}; this prints the bare id, so states print as id[properties].
     */
    override fun toString() = id.toString()
}

/** BlockWithEntity: the world makes its block entity when the block arrives. */
abstract class class_2237(settings: class_2251) : class_2248(settings) {
    abstract fun method_10123(pos: class_2338?, state: class_2680?): class_2586?
}

/** StateManager; only its Builder, which collects a block's properties. */
class class_2689 {
    class class_2690<O, S> {
        val properties = mutableListOf<class_2769<*>>()

        fun method_11667(vararg properties: class_2769<*>) = apply { this.properties += properties }
    }
}

/** BlockState: a block and one value for each of its properties. */
data class class_2680(val block: class_2248, private val values: Map<class_2769<*>, Any>) {
    fun <T : Comparable<T>> method_11657(property: class_2769<T>, value: T): class_2680 {
        require(property in values && value in property.values) { "$block has no $property=$value" }
        return class_2680(block, values + (property to value))
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<T>> method_11654(property: class_2769<T>): T = values.getValue(property) as T

    fun method_26186(rotation: class_2470): class_2680 = block.method_9598(this, rotation)

    fun method_27852(block: class_2248) = this.block === block

    fun method_26164(tag: class_6862<class_2248>) = block in tag.entries

    override fun toString() = if (values.isEmpty()) "$block" else
        values.entries.sortedBy { it.key.name }.joinToString(",", "$block[", "]") { "${it.key.name}=${it.value}" }
}

/** Property: a named block state property and the values it may take. */
abstract class class_2769<T : Comparable<T>>(val name: String, val values: List<T>) {
    override fun toString() = name
}

/** BooleanProperty. */
class class_2746 private constructor(name: String) : class_2769<Boolean>(name, listOf(true, false)) {
    companion object {
        fun method_11825(name: String) = class_2746(name)
    }
}

/** EnumProperty. */
class class_2754<T : Enum<T>>(name: String, values: List<T>) : class_2769<T>(name, values)

/** Properties: HORIZONTAL_FACING. */
object class_2741 {
    val field_12481 = class_2754(
        "facing",
        listOf(class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034)
    )
}

/** BlockEntity: what a block keeps at its position. */
open class class_2586(val type: class_2591<*>, val pos: class_2338, state: class_2680)

/** BlockEntityType: its factory and the blocks it serves. */
class class_2591<T : class_2586>(val factory: (class_2338, class_2680) -> T, val blocks: Set<class_2248>)

/** Blocks: air, stone, oak and birch logs, iron block and basalt, under their minecraft: ids. */
object class_2246 {
    val field_10124 = register("air")
    val field_10340 = register("stone")
    val field_10431 = register("oak_log")
    val field_10511 = register("birch_log")
    val field_10085 = register("iron_block")
    val field_22091 = register("basalt")

    private fun register(path: String): class_2248 {
        val key = class_5321.method_29179(class_7924.field_41254, class_2960("minecraft", path))
        return class_2378.method_39197(class_7923.field_41175, key, class_2248(class_4970.class_2251.method_9637().method_63500(key)))
    }
}

/** BlockRenderType. */
enum class class_2464 { field_11458 }

/** ActionResult. */
enum class class_1269(private val label: String) {
    field_5812("SUCCESS"), field_5811("PASS");

    override fun toString() = label
}
