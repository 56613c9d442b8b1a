/*
 * Serves as a ModInitializer through CommonLayerManager, logging under "YAC".
 */
package dev.calsavia.yac

import dev.calsavia.yac.commands.CommandLayer
import dev.calsavia.yac.layer.CommonLayerManager
import dev.calsavia.yac.layer.ILayer
import dev.calsavia.yac.multiblock.MultiblockLayer
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object YAC : CommonLayerManager {
    override val logger: Logger? = LoggerFactory.getLogger("YAC")
    /**
     * Order matters: CommonLayer entries are initialized in this array order.
     */
    override val layers: Array<ILayer> = arrayOf(CommandLayer, MultiblockLayer)
}
