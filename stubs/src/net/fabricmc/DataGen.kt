// Stand-in for Fabric API's data generation entrypoint, not its code.
package net.fabricmc.fabric.api.datagen.v1

import net.minecraft.class_7877

class FabricDataGenerator {
    fun createPack() = Pack()

    class Pack
}

interface DataGeneratorEntrypoint {
    fun onInitializeDataGenerator(datagen: FabricDataGenerator)

    fun buildRegistry(registryBuilder: class_7877) {}
}
