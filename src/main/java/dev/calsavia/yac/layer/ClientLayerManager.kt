/*
 * Client entry point that calls onInitializeClient on every ClientLayer in layers, in array order,
 * timing the pass and logging it when a logger exists.
 */
package dev.calsavia.yac.layer

import kotlin.time.TimeSource
import net.fabricmc.api.ClientModInitializer

interface ClientLayerManager : ClientModInitializer, ClientLayer, ILayerManager {
    override fun onInitializeClient() {
        logger?.info("Initializing client...")
        val mark = TimeSource.Monotonic.markNow()
        for (layer in layers.filterIsInstance<ClientLayer>()) layer.onInitializeClient()
        val timeTaken = mark.elapsedNow()
        logger?.debug("Initialized client in $timeTaken")
    }
}
