/*
 * Contract for layers that run code at client initialization.
 */
package dev.calsavia.yac.layer

interface ClientLayer : ILayer {
    fun onInitializeClient()
}
