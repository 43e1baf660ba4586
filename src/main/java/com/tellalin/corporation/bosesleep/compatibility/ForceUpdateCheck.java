/*
 * Lists the fixed conditions under which a firmware update is forced, each an RxJava Predicate
 * over a left/right pair of versions. getReasonsToForceUpdate tests every constant in declaration
 * order and returns those that hold, possibly an empty list. Every reason shows the same
 * incompatible-buds dialog config.
 */
package com.tellalin.corporation.bosesleep.compatibility;

import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerWrapper;
import com.tellalin.corporation.bosesleep.screens.connecting.failure.DialogConfigPresets;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public enum ForceUpdateCheck {

    /**
     * Applies when either version is 2.x with minor version of at least 1 and patch version of at least 12.
     */
    FW_2_1_TOO_OLD(
            pair -> pair.checkEither(version -> {
                if (version == null) {
                    return false;
                }
                // Versions with fewer than three parts never match, which also keeps get(2) in
                // range.
                ArrayList<Integer> nums = version.getVersion();
                // Example: 2.1.12 and 2.3.20 match; 2.1.11, 2.0.15 and 3.1.12 do not.
                return (nums.size() > 2 && nums.get(0) == 2 && nums.get(1) >= 1 && nums.get(2) >= 12);
            })
    ),

    /**
     * Applies when both versions are present and their firmware specs differ in major version.
     */
    BUDS_INCOMPATIBLE(
            pair -> {
                // A null on either side returns false before firmwareSpecFromVersion is called.
                if (pair.checkEither(version -> version == null)) {
                    return false;
                }
                BleManagerWrapper.FirmwareSpec left = BleManagerWrapper.firmwareSpecFromVersion(pair.getLeft());
                BleManagerWrapper.FirmwareSpec right = BleManagerWrapper.firmwareSpecFromVersion(pair.getRight());
                // Only the major versions of the two specs are compared.
                return left.majorVersion != right.majorVersion;
            }
    );

    private final Predicate<LeftRightPair<FirmwareVersion>> predicate;

    ForceUpdateCheck(Predicate<LeftRightPair<FirmwareVersion>> predicate) {
        this.predicate = predicate;
    }

    /**
     * The first argument fills the left slot and the second the right; getReasonsToForceUpdate
     * passes current and server versions there.
     */
    public boolean appliesToFirmwareVersion(FirmwareVersion firmwareVersion, FirmwareVersion makerNotesVersion) {
        try {
            return predicate.test(new LeftRightPair<>(firmwareVersion, makerNotesVersion));
        } catch (Exception e) {
            // Predicate.test declares Exception, so any checked failure is rethrown unchecked with
            // its cause kept.
            throw new RuntimeException("Error during force update check", e);
        }
    }

    public static List<ForceUpdateCheck> getReasonsToForceUpdate(FirmwareVersion firmwareVersion,
                                                                 FirmwareVersion serverVersion) {
        List<ForceUpdateCheck> reasons = new ArrayList<>();
        // values() keeps declaration order, so FW_2_1_TOO_OLD comes before BUDS_INCOMPATIBLE in
        // the result.
        for (ForceUpdateCheck updateCheck : ForceUpdateCheck.values()) {
            if (updateCheck.appliesToFirmwareVersion(firmwareVersion, serverVersion)) {
                reasons.add(updateCheck);
            }
        }
        return reasons;
    }

    public DialogConfigPresets getDialogConfig() {
        // The same dialog is returned for every constant.
        return DialogConfigPresets.INCOMPATIBLE_BUDS;
    }
}
