package com.tellalin.corporation.bosesleep.screens.sound;

import androidx.annotation.Nullable;

import com.tellalin.corporation.bosesleep.util.SetUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Filters and sorts the sounds from a SoundProvider. It also keeps the last full list fetched
 * through getFilteredSounds so that isAlarmOrAlertSound can answer without waiting.
 */
public class SoundManager {
    /**
     * The default alarm sound id.
     */
    public static final int DEFAULT_ALARM_SOUND = 28071;

    /**
     * The default alert sound id.
     */
    public static final int DEFAULT_ALERT_SOUND = 3631;

    /**
     * The default audio id.
     */
    public static final int DEFAULT_AUDIO = 37900;

    /**
     * Starts empty and is replaced on every successful getFilteredSounds fetch. Until one
     * succeeds, isAlarmOrAlertSound returns false for every id.
     */
    private Collection<? extends SoundInformation> cachedSounds = Collections.emptyList();

    private final SoundProvider<? extends SoundInformation> soundProvider;

    public SoundManager(SoundProvider<? extends SoundInformation> soundProvider) {
        this.soundProvider = soundProvider;
    }

    /**
     * Gets the list of masking sounds supported by all given sets of ids.
     * @param sleepContext the sets of bud ids that need to support all items returned.
     * @return list of sound items sorted by ordinal.
     */
    @SafeVarargs
    public final Single<? extends Collection<? extends SoundInformation>> getMaskingSoundList(Set<Integer>... sleepContext) {
        // Keeps only sounds whose id is in every given set. The intersection is evaluated inside
        // the predicate, once per sound.
        return getFilteredSounds(SoundInformation.Type.MASKING,
                sound -> SetUtil.intersection(sleepContext).contains(sound.getId()));
    }

    public void clearCache() {
        soundProvider.clearCache();
    }

    /**
     * Checks if the given budId's has any sounds that are not known on the device
     *
     * @param buds list of ids to check against the cloud
     * @return true if any of the ids have been discovered to not be on the cloud
     */
    @SafeVarargs
    public final Single<Boolean> checkHasUnknownSounds(Collection<Integer>... buds) {
        // Known ids are collected into a set, then each bud is checked in turn, stopping at the
        // first one holding an id outside that set. For example, known {1,2,3} and bud {2,4} give
        // an intersection of {2}, and size 1 != 2 returns true. With no buds passed, the result is
        // false. The size comparison assumes a bud holds no duplicate ids.
        return soundProvider.fetchSounds()
                .flattenAsObservable(sounds -> sounds)
                .map(SoundInformation::getId)
                .toList()
                .map(HashSet::new)
                .map(sounds -> {
                    for (Collection<Integer> bud : buds) {
                        if (SetUtil.intersection(sounds, bud).size() != bud.size()) {
                            // The missing ids are computed only for the log line below and never
                            // change the result.
                            Set<Integer> missingBudIds = SetUtil.diff(sounds, bud);
                            missingBudIds.removeAll(sounds);

                            Timber.d("buds have unknown sounds: %s", missingBudIds);
                            return true;
                        }
                    }

                    return false;
                });
    }

    /**
     * Gets list of all masking sounds.
     * @return list of sound items sorted by ordinal.
     */
    public Single<? extends Collection<? extends SoundInformation>> getAllMaskingSounds() {
        // A null filter means only the MASKING type check applies, with no bud id restriction.
        return getFilteredSounds(SoundInformation.Type.MASKING, null);
    }

    /**
     * Keyed by each group's id. If two groups share an id, RxJava's toMap keeps the later one.
     */
    public Single<Map<Integer, LocalizedField.Descriptions>> getGroups() {
        return soundProvider.fetchGroups()
                .flattenAsObservable(list -> list)
                .toMap(descriptions -> descriptions.id);
    }

    public final Single<? extends Collection<? extends SoundInformation>> getGroupedSounds(int groupId) {
        // getFilteredSounds has already sorted by ordinal, and this re-sorts by name in the
        // current default locale. For WebSoundInformation, getGroupId throws when a sound has no
        // group ids, which fails the whole Single.
        return getFilteredSounds(SoundInformation.Type.MASKING, soundItem -> true)
                .flattenAsObservable(list -> list)
                .filter(sound -> sound.isType(SoundInformation.Type.MASKING))
                .filter(sound -> sound.getGroupId() == groupId)
                .sorted(getSoundComparatorAlphabetically())
                .toList();
    }

    /**
     * Gets list of all sounds with a specified type.
     * @param soundType the type of sound in the list to return.
     * @param filter a predicate to use to filter
     * @return list of sound items sorted by ordinal.
     */
    private Single<? extends Collection<? extends SoundInformation>> getFilteredSounds(@Nullable SoundInformation.Type soundType, Predicate<? super SoundInformation> filter) {
        // The unfiltered list is cached before filtering, so every type and id filter call
        // refreshes cachedSounds with all sounds. A null filter or null type lets every sound
        // through that check.
        return soundProvider.fetchSounds()
                .doOnSuccess(sounds -> {
                    Timber.d("Read sounds from provider %s", sounds.toString());
                    cachedSounds = sounds;
                })
                .flattenAsObservable(list -> list)
                .filter(sound -> filter == null || filter.test(sound))
                .filter(sound -> soundType == null || sound.isType(soundType))
                .sorted(getSoundComparator())
                .toList();
    }

    /**
     * Fails with NoSuchElementException when no sound has this id. This is the only method here
     * that delivers its result on the Android main thread.
     */
    public Single<SoundInformation> getSoundById(int id) {
        return soundProvider.fetchSounds()
                .flattenAsObservable(list -> list)
                .filter(sound -> sound.getId() == id )
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Gets the list of alarm sounds.
     *
     * @param sleepContext the sets of the bud ids that need to support all items returned.
     * @return list of sound items sorted by ordinal.
     */
    @SafeVarargs
    public final Single<? extends Collection<? extends SoundInformation>> getAlarmSounds(Set<Integer>... sleepContext) {
        // Unlike getMaskingSoundList, the intersection is computed once before fetching.
        final Set<Integer> filterSet = SetUtil.intersection(sleepContext);
        return getFilteredSounds(SoundInformation.Type.ALARM, sound -> filterSet.contains(sound.getId()));
    }

    /**
     * Gets the list of notification sounds.
     * @param sleepContext list of budIds to filter by
     * @return list of sound items sorted by ordinal.
     */
    @SafeVarargs
    public final Single<? extends Collection<? extends SoundInformation>> getNotificationSounds(Set<Integer>... sleepContext) {
        final Set<Integer> filterSet = SetUtil.intersection(sleepContext);
        return getFilteredSounds(SoundInformation.Type.ALERT, sound -> filterSet.contains(sound.getId()));
    }

    /**
     * Given a sound id, checks whether the cached sound with this id is of the alarm or alert type
     * @param soundId the sound to check
     * @return true if the cached sound with this id is of type alarm or alert
     */
    public boolean isAlarmOrAlertSound(int soundId) {
        // Reads only the cached list and never fetches. It matches sounds of type ALARM or ALERT.
        for (SoundInformation s: cachedSounds) {
            if (s.getId() == soundId && (s.isType(SoundInformation.Type.ALARM)
                    || s.isType(SoundInformation.Type.ALERT))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Determine if an id is on both bud ids
     * @param soundId the id to check
     * @param contextList the list of ids that support this id
     * @return true if the soundId is supported by both buds
     */
    @SafeVarargs
    public final boolean isOnBothEarBuds(int soundId, Set<Integer>... contextList) {
        // True only when the id is present in every given set.
        return SetUtil.intersection(contextList).contains(soundId);
    }

    /**
     * Gets sound comparator based on ordinal.
     * @return sound comparator.
     */
    private static Comparator<SoundInformation> getSoundComparator() {
        // Ascending by ordinal, e.g. ordinals 3 and 7 give -4, so 3 comes first.
        return (o1, o2) -> (o1.getOrdinal() - o2.getOrdinal());
    }

    /**
     * Gets sound comparator based alphabetically on name.
     * @return sound comparator.
     */
    private static Comparator<SoundInformation> getSoundComparatorAlphabetically() {
        // Compares names ignoring case in the device's default locale. Sounds with no localized
        // strings have the name "", so they sort first.
        return (o1, o2) -> o1.getName(Locale.getDefault()).compareToIgnoreCase(o2.getName(Locale.getDefault()));
    }
}
