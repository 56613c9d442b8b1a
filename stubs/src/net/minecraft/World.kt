// Stand-in for Minecraft 1.21.4 (intermediary names), not the game's code: a world of block
// states and block entities, positions, directions, rotation and mirroring, with only the members
// YAC and the stand-in console call.
package net.minecraft

/** World: block states and block entities by position; [field_9236] marks a client world. */
class class_1937(val field_9236: Boolean) {
    private val states = mutableMapOf<class_2338, class_2680>()
    private val entities = mutableMapOf<class_2338, class_2586>()

    fun method_8320(pos: class_2338): class_2680 = states[pos] ?: class_2246.field_10124.method_9564()

    /** A new block drops the old block entity and brings its own; a new state alone keeps it. */
    fun method_8501(pos: class_2338, state: class_2680): Boolean {
        val block = state.block
        if (!method_8320(pos).method_27852(block)) {
            entities.remove(pos)
            if (block is class_2237) block.method_10123(pos, state)?.let { entities[pos] = it }
        }
        states[pos] = state
        // Always true here, whereas Minecraft's setBlockState returns false when nothing changed.
        return true
    }

    fun method_8321(pos: class_2338): class_2586? = entities[pos]
}

/** Vec3i: three whole coordinates, equal by value. */
open class class_2382(private val x: Int, private val y: Int, private val z: Int) {
    fun method_10263() = x
    fun method_10264() = y
    fun method_10260() = z

    override fun equals(other: Any?) = other is class_2382 && other.x == x && other.y == y && other.z == z
    override fun hashCode() = (x * 31 + y) * 31 + z
    override fun toString() = "($x, $y, $z)"
}

/** BlockPos. */
class class_2338(x: Int, y: Int, z: Int) : class_2382(x, y, z) {
    constructor(vec: class_2382) : this(vec.method_10263(), vec.method_10264(), vec.method_10260())
}

/** Direction; each pair of opposites stands side by side. */
enum class class_2350(private val label: String) {
    field_11033("down"), field_11036("up"), field_11043("north"), field_11035("south"), field_11039("west"), field_11034("east");

    fun method_10153() = entries[ordinal xor 1]

    override fun toString() = label
}

private val CLOCKWISE = listOf(class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039)

/** BlockRotation: NONE and quarter turns clockwise seen from above, in that order. */
enum class class_2470 {
    field_11467, field_11463, field_11464, field_11465;

    fun method_10503(direction: class_2350): class_2350 {
        val index = CLOCKWISE.indexOf(direction)
        return if (index < 0) direction else CLOCKWISE[(index + ordinal) % 4]
    }
}

/** BlockMirror: NONE, LEFT_RIGHT (north and south swap), FRONT_BACK (east and west swap). */
enum class class_2415(private val swapped: Set<class_2350>) {
    field_11302(emptySet()),
    field_11300(setOf(class_2350.field_11043, class_2350.field_11035)),
    field_11301(setOf(class_2350.field_11034, class_2350.field_11039));

    fun method_10345(direction: class_2350) = if (direction in swapped) class_2470.field_11464 else class_2470.field_11467
}

/** ItemPlacementContext: only where the placing player looks. */
class class_1750(private val playerFacing: class_2350) {
    fun method_8042() = playerFacing
}

/** PlayerEntity. */
class class_1657

/** BlockHitResult. */
class class_3965
