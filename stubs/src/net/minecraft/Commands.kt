// Stand-in for Minecraft 1.21.4 (intermediary names), not the game's code: items, text, command
// sources and the registry types YAC names, with only the members YAC and the stand-in console call.
package net.minecraft

import com.mojang.brigadier.builder.LiteralArgumentBuilder
import java.util.function.Supplier

/** Item. */
open class class_1792(settings: class_1793) {
    val key = settings.key

    /** Item.Settings. */
    class class_1793 {
        var key: class_5321<class_1792>? = null
            private set

        fun method_63686(key: class_5321<class_1792>) = apply { this.key = key }
    }
}

/** BlockItem: places [block]. */
class class_1747(val block: class_2248, settings: class_1793) : class_1792(settings)

/** Text: a literal string. */
class class_2561 private constructor(private val string: String) {
    override fun toString() = string

    companion object {
        fun method_43470(string: String) = class_2561(string)
    }
}

/** ServerCommandSource: hands the feedback it is sent to [output]. */
class class_2168(private val output: (class_2561) -> Unit) {
    /**
     * Ignores broadcastToOps, which in Minecraft also relays the feedback to operators.
     */
    fun method_9226(feedback: Supplier<class_2561>, broadcastToOps: Boolean) = output(feedback.get())
}

/** CommandManager. */
class class_2170 {
    /** RegistrationEnvironment. */
    class class_5364

    companion object {
        fun method_9247(name: String) = LiteralArgumentBuilder<class_2168>(name)
    }
}

/** CommandRegistryAccess. */
class class_7157

/** RegistryBuilder. */
class class_7877
