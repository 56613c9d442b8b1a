// Stand-in for Brigadier, not its code: a literal command and what it executes.
package com.mojang.brigadier.builder

import com.mojang.brigadier.Command

class LiteralArgumentBuilder<S>(val literal: String) {
    var command: Command<S>? = null
        private set

    fun executes(command: Command<S>) = apply { this.command = command }
}
