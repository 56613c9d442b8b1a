/*
 * Adds a /yac command through Fabric's command registration event. Its executor passes a
 * placeholder text to method_9226 on the command source and returns Command.SINGLE_SUCCESS.
 */
package dev.calsavia.yac.commands

import com.mojang.brigadier.Command
import dev.calsavia.yac.layer.CommonLayer
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_2170
import net.minecraft.class_2561

object CommandLayer : CommonLayer {
    override fun onInitialize() {
        // Registering inside the callback means each dispatcher Fabric supplies gets the command.
        CommandRegistrationCallback.EVENT.register { dispatcher, registryAccess, environment ->
            dispatcher.register(
                class_2170.method_9247("yac").executes {
                    it.source.method_9226({ class_2561.method_43470("TODO: Implement /yac properly") }, false)
                    Command.SINGLE_SUCCESS
                }
            )
        }
    }
}
