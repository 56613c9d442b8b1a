// Stand-in for Minecraft 1.21.4 (intermediary names), not the game's code: identifiers, registry
// keys, registries and block tags, with only the members YAC and the stand-in console call.
package net.minecraft

/** Identifier: `namespace:path`, equal by value. */
data class class_2960(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"

    companion object {
        fun method_60655(namespace: String, path: String) = class_2960(namespace, path)
    }
}

/** RegistryKey: an entry's id within the registry named by [registry]. */
class class_5321<T>(val registry: class_2960, val value: class_2960) {
    companion object {
        fun <T> method_29179(registry: class_5321<out class_2378<T>>, value: class_2960) =
            class_5321<T>(registry.value, value)
    }
}

/** Registry: entries by id; an id taken once is refused after. */
class class_2378<T>(val key: class_5321<class_2378<T>>) {
    /**
     * Never frozen here, whereas Minecraft's registries refuse new entries once frozen after
     * startup.
     */
    private val entries = mutableMapOf<class_2960, T>()

    operator fun get(id: class_2960): T? = entries[id]

    companion object {
        fun <V, T : V> method_39197(registry: class_2378<V>, key: class_5321<V>, entry: T): T {
            check(registry.entries.putIfAbsent(key.value, entry) == null) { "${key.value} is already registered" }
            return entry
        }

        fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, entry: T): T =
            method_39197(registry, class_5321.method_29179(registry.key, id), entry)
    }
}

/** RegistryKeys. */
object class_7924 {
    val field_41254 = root<class_2248>("block")
    val field_41197 = root<class_1792>("item")
    val field_41255 = root<class_2591<*>>("block_entity_type")

    private fun <T> root(path: String) =
        class_5321<class_2378<T>>(class_2960("minecraft", "root"), class_2960("minecraft", path))
}

/** Registries. */
object class_7923 {
    val field_41175 = class_2378(class_7924.field_41254)
    val field_41178 = class_2378(class_7924.field_41197)
    val field_41181 = class_2378(class_7924.field_41255)
}

/** TagKey; here the tag holds its entries itself. */
class class_6862<T>(val entries: Set<T>)

/** BlockTags. */
object class_3481 {
    val field_15475 = class_6862(setOf(class_2246.field_10431, class_2246.field_10511))
}
