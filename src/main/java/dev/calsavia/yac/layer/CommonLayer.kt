/*
 * Contract for layers run during common mod initialization.
 */
package dev.calsavia.yac.layer

interface CommonLayer : ILayer {
    fun onInitialize()
}
