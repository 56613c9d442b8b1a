// Stand-in for Brigadier, not its code: what a running command is given.
package com.mojang.brigadier.context

class CommandContext<S>(val source: S)
