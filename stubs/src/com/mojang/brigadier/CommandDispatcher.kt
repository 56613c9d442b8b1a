// Stand-in for Brigadier, not its code: a dispatcher that runs the command registered under an
// input's first word.
package com.mojang.brigadier

import com.mojang.brigadier.builder.LiteralArgumentBuilder
import com.mojang.brigadier.context.CommandContext

class CommandDispatcher<S> {
    private val commands = mutableMapOf<String, Command<S>?>()

    /** A literal registered again replaces the one before. */
    fun register(command: LiteralArgumentBuilder<S>) {
        commands[command.literal] = command.command
    }

    fun execute(input: String, source: S): Int {
        val name = input.substringBefore(' ')
        // An unknown name throws IllegalArgumentException here, where Brigadier throws
        // CommandSyntaxException.
        val command = commands[name] ?: throw IllegalArgumentException("Unknown or incomplete command: $name")
        return command.run(CommandContext(source))
    }
}

fun interface Command<S> {
    fun run(context: CommandContext<S>): Int

    companion object {
        const val SINGLE_SUCCESS = 1
    }
}
