/*
 * Layer array that managers iterate; a null logger turns off their logging.
 */
package dev.calsavia.yac.layer

import org.slf4j.Logger

interface ILayerManager {
    val logger: Logger? get() = null
    val layers: Array<ILayer>
}
