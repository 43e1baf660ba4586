package com.tellalin.corporation.bosesleep.ble.tumble

import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate

/**
 * Generic Tumble File Descriptor
 */
open class TumbleItem @JvmOverloads constructor(
    val config: TumbleConfig,
    val itemAddress: String,
    val fileId: Int,
    val fileSizeBytes: Int,
    val filesToDelete: ProductsDeleteInfo,
    val metaDataBytes: ByteArray = ByteArray(10)
) {

    /**
     * Constructor using sound information
     */
    constructor(
        config: TumbleConfig,
        itemAddress: String,
        soundInformation: SoundInformation,
        filesToDelete: ProductsDeleteInfo
    ) : this(
        config,
        itemAddress,
        soundInformation.id,
        soundInformation.fileSizeBytes,
        filesToDelete
        )
    /**
     * Updates the TumbleItem's config with the new packets per block and bytes per cluster
     */
    open fun update(maxPacketsPerBlock: Int, bytesPerCluster: Int): TumbleItem =
        TumbleItem(
            config.update(bytesPerCluster, maxPacketsPerBlock),
            itemAddress,
            fileId,
            fileSizeBytes,
            filesToDelete,
            metaDataBytes
        )

    /**
     * Pairs present on both buds sort first (-1), pairs on one bud come next (0), and pairs on
     * neither come last (1). sortedBy is stable, so items keep their input order within each
     * group.
     */
    companion object {

        /**
         * Lists the sounds which are already on the buds if any and puts them at the beginning of the list.
         */
        fun sortTumbleItemsForTransfer(
            tumbleItems: List<LeftRightPair<TumbleItem>>,
            managers: LeftRightPair<TumbleServer>
        ): List<LeftRightPair<TumbleItem>> =
            tumbleItems.sortedBy { sound ->
                val isOnBud = managers.mapWith(sound, BiFunction { tumbleServer, soundToTest ->
                    tumbleServer.files.contains(soundToTest.fileId)
                })
                // isOnBud holds one flag per side, taken from whether that server's files contain
                // the item's fileId.
                if (isOnBud.checkBoth(Predicate { either -> either })) {
                    -1
                } else if (isOnBud.checkEither(Predicate { either -> either })) {
                    0
                } else {
                    1
                }
            }
    }
}
