/*
 * Lists the conditions that force a firmware update for a left/right pair, each as a predicate
 * over a LeftRightPair of versions. getReasonsToForceUpdate tests every constant in declaration
 * order and returns those that match, or an empty list if none do.
 */
package com.tellalin.corporation.bosesleep.systemspec.compatibility;

import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.corporation.bosesleep.debug.DebugRepository;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public enum ForceUpdateCheck {
    BUDS_INCOMPATIBLE(versions -> {
        // A null on either side means no mismatch can be judged, so this check returns false
        // instead of failing.
        if (versions.checkEither(Objects::isNull)) return false;
        return (versions.getLeft().getMajor() != versions.getRight().getMajor());
    }),
    /**
     * Ignores the versions and matches whenever the debug flag is set.
     */
    DEBUG((versions) -> DebugRepository.INSTANCE.getForceForceUpdateCheck());

    private final Predicate<LeftRightPair<FirmwareVersion>> predicate;

    ForceUpdateCheck(Predicate<LeftRightPair<FirmwareVersion>> predicate) {
        this.predicate = predicate;
    }

    public boolean appliesToFirmwareVersion(FirmwareVersion left, FirmwareVersion right) {
        // Predicate.test declares Exception, so any failure is rethrown unchecked with this
        // message and the cause kept.
        try {
            return predicate.test(new LeftRightPair<>(left, right));
        } catch (Exception e) {
            throw new RuntimeException("Error during force update check", e);
        }
    }

    public static List<ForceUpdateCheck> getReasonsToForceUpdate(FirmwareVersion left, FirmwareVersion right) {
        List<ForceUpdateCheck> reasons = new ArrayList<>();
        for (ForceUpdateCheck updateCheck : values()) {
            if (updateCheck.appliesToFirmwareVersion(left, right)) {
                reasons.add(updateCheck);
            }
        }
        return reasons;
    }
}
