// Stand-in for a Fabric dedicated server, not the game's code: it starts the `main` entrypoints of
// each fabric.mod.json on the class path as Fabric Loader does, registers their commands, and keeps
// one server world that the lines typed on standard input act on (see README.md).
package console

import com.google.gson.JsonParser
import com.mojang.brigadier.CommandDispatcher
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_1747
import net.minecraft.class_1750
import net.minecraft.class_1937
import net.minecraft.class_2168
import net.minecraft.class_2170
import net.minecraft.class_2338
import net.minecraft.class_2741
import net.minecraft.class_2960
import net.minecraft.class_7157
import net.minecraft.class_7923

fun main() {
    System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "debug")
    System.setProperty("org.slf4j.simpleLogger.logFile", "System.out")
    val loader = Thread.currentThread().contextClassLoader
    for (url in loader.getResources("fabric.mod.json")) {
        val mod = JsonParser.parseString(url.readText()).asJsonObject
        // Only main entrypoints run here, whereas a Fabric dedicated server also runs server
        // entrypoints.
        for (entry in mod.getAsJsonObject("entrypoints")?.getAsJsonArray("main") ?: continue) {
            val kotlinObject = entry.isJsonObject && entry.asJsonObject["adapter"]?.asString == "kotlin"
            val type = Class.forName(if (entry.isJsonObject) entry.asJsonObject["value"].asString else entry.asString, true, loader)
            // An entry using the kotlin adapter is read through its INSTANCE field, and any other
            // entry is built with its no-argument constructor. Fabric's adapters also accept other
            // forms, such as method references, which are not handled here.
            val initializer = if (kotlinObject) type.getField("INSTANCE").get(null) else type.getDeclaredConstructor().newInstance()
            (initializer as ModInitializer).onInitialize()
        }
    }

    val dispatcher = CommandDispatcher<class_2168>()
    for (listener in CommandRegistrationCallback.EVENT.listeners) {
        listener.register(dispatcher, class_7157(), class_2170.class_5364())
    }
    val source = class_2168 { println(it) }
    val world = class_1937(false)

    for (line in generateSequence(::readLine).map(String::trim)) {
        val words = line.split(Regex("\\s+"))
        try {
            when {
                line.isEmpty() -> {}
                line.startsWith("/") -> dispatcher.execute(line.drop(1), source)
                words[0] == "show" && words.size == 4 -> println(world.method_8320(position(words)))
                words[0] == "use" && words.size == 4 -> {
                    val pos = position(words)
                    val state = world.method_8320(pos)
                    println("${state.block.method_55766(state, world, pos, null, null)} ${world.method_8320(pos)}")
                }
                words[0] == "place" && words.size == 6 -> {
                    val id = class_2960.method_60655(words[4].substringBefore(':', "minecraft"), words[4].substringAfter(':'))
                    val block = (class_7923.field_41178[id] as? class_1747)?.block ?: class_7923.field_41175[id]
                        ?: error("no block or block item is registered as $id")
                    val facing = class_2741.field_12481.values.find { "$it" == words[5] }
                        ?: error("facing must be north, south, east or west, not ${words[5]}")
                    val pos = position(words)
                    world.method_8501(pos, block.method_9605(class_1750(facing)) ?: block.method_9564())
                    println(world.method_8320(pos))
                }
                else -> println("Unknown input; type /<command>, place X Y Z ID FACING, use X Y Z or show X Y Z")
            }
        } catch (e: Exception) {
            println("Error: ${e.message}")
        }
    }
}

private fun position(words: List<String>) =
    class_2338(number(words[1]), number(words[2]), number(words[3]))

private fun number(word: String) = word.toIntOrNull() ?: error("not a whole number: $word")
