/*
 * Contract for data generation layers; buildRegistry defaults to doing nothing.
 */
package dev.calsavia.yac.layer

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator
import net.minecraft.class_7877

interface DataGenLayer : ILayer {
    fun onInitializeDataGenerator(pack: FabricDataGenerator.Pack)
    fun buildRegistry(registryBuilder: class_7877) {}
}
