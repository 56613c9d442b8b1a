/*
 * Common entry point that runs onInitialize on each CommonLayer in layers, in array order, logging
 * the start and the elapsed time.
 */
package dev.calsavia.yac.layer

import kotlin.time.TimeSource
import net.fabricmc.api.ModInitializer

interface CommonLayerManager : ModInitializer, CommonLayer, ILayerManager {
    override fun onInitialize() {
        logger?.info("Initializing...")
        val mark = TimeSource.Monotonic.markNow()
        // Other layer kinds are skipped silently.
        for (layer in layers.filterIsInstance<CommonLayer>()) layer.onInitialize()
        val timeTaken = mark.elapsedNow()
        logger?.debug("Finished initializing in $timeTaken")
    }
}
