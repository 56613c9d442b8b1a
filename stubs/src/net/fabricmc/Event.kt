// Stand-in for Fabric API's events, not its code: the host reaches the registered listeners.
package net.fabricmc.fabric.api.event

class Event<T> {
    /**
     * Public here, whereas Fabric's Event offers an invoker, not a list of listeners.
     */
    val listeners = mutableListOf<T>()

    fun register(listener: T) {
        listeners += listener
    }
}
