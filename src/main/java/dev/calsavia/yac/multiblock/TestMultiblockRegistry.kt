/*
 * Registers a test multiblock's block, block item and block entity type under one shared
 * identifier when this object is first loaded; init() only exists to force that loading. Kotlin
 * runs the property initializers top to bottom, so the block is registered before the item and the
 * entity type that both take TEST_MULTIBLOCK. Moving TEST_MULTIBLOCK below either of them would
 * hand them a null block.
 */
package dev.calsavia.yac.multiblock

import net.fabricmc.fabric.api.`object`.builder.v1.block.entity.FabricBlockEntityTypeBuilder
import net.minecraft.class_1747
import net.minecraft.class_1792
import net.minecraft.class_2378
import net.minecraft.class_2591
import net.minecraft.class_2960
import net.minecraft.class_4970
import net.minecraft.class_5321
import net.minecraft.class_7923
import net.minecraft.class_7924

/**
 * 测试组件注册表
 */
object TestMultiblockRegistry {
    /**
     * The single "yac:test_multiblock" id names all three registrations. It also becomes the
     * registry key written into the block and item settings, so changing it renames everything
     * consistently.
     */
    private val TEST_MULTIBLOCK_ID: class_2960 = class_2960.method_60655("yac", "test_multiblock")

    /** TestMultiblock 方块 */
    val TEST_MULTIBLOCK: TestMultiblock = class_2378.method_39197(
        class_7923.field_41175,
        class_5321.method_29179(class_7924.field_41254, TEST_MULTIBLOCK_ID),
        TestMultiblock(
            class_4970.class_2251.method_9637().method_63500(
                class_5321.method_29179(
                    class_7924.field_41254,
                    TEST_MULTIBLOCK_ID
                )
            )
        )
    )

    /** TestMultiblock 物品 */
    val TEST_MULTIBLOCK_ITEM: class_1747 = class_2378.method_39197(
        class_7923.field_41178,
        class_5321.method_29179(class_7924.field_41197, TEST_MULTIBLOCK_ID),
        class_1747(
            TEST_MULTIBLOCK,
            class_1792.class_1793().method_63686(
                class_5321.method_29179(
                    class_7924.field_41197,
                    TEST_MULTIBLOCK_ID
                )
            )
        )
    )

    /** TestMultiblock 内部块实体类型 */
    val TEST_MULTIBLOCK_ENTITY_TYPE: class_2591<TestMultiblockEntity> = class_2378.method_10230(
        class_7923.field_41181,
        TEST_MULTIBLOCK_ID,
        FabricBlockEntityTypeBuilder.create(::TestMultiblockEntity, TEST_MULTIBLOCK).build()
    )

    /** 调用时触发 object 加载，从而完成上述全部注册 */
    fun init() {
        /* trigger static initialization */
    }
}
