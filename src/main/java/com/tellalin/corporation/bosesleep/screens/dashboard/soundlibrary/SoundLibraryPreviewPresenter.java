/*
 * Loads sound product previews for the carousel content types, splits them into groups and pushes
 * the groups to the view. fetchProductsByGroup queries the repository on an IO thread, sorts the
 * results by title and delivers them on the main thread to sort. For each non-empty group,
 * onProductsFetchedByGroup compares every product's sound ids with the file ids cached on the left
 * and right devices and adds up the sizes of products cached on one side only. sortSoundPreviews
 * then builds that group's list of preview states. Finally, the whole groupProductMap is passed to
 * the view.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary;

import androidx.core.util.Pair;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.base.BaseConnectedPresenter;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.content.product.ProductContents;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.content.product.ProductPreviewState;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.SetUtil;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

import timber.log.Timber;

public class SoundLibraryPreviewPresenter extends BaseConnectedPresenter<SoundLibraryPreviewMVP.View> implements SoundLibraryPreviewMVP.Presenter {
    private SoundRepository soundRepository;
    /**
     * Holds every ContentType value once it is filled; setView uses it as a flag that shows
     * whether a fetch has already started.
     */
    private ArrayList<ProductContents.ContentType> tablist = new ArrayList<>();
    /**
     * Kept for the life of the presenter, and each group's entry is replaced on each fetch, so a
     * group that comes back empty keeps its previous list.
     */
    private HashMap<ProductContents.ContentType, ArrayList<ProductPreviewState>> groupProductMap = new HashMap<>();
    /**
     * Running byte totals: left is the size of products fully cached only on the left device,
     * right the size of those fully cached only on the right; it keeps adding up across groups and
     * across fetches.
     */
    private LeftRightPair<Integer> allMismatchedSizes = new LeftRightPair<>(0, 0);

    SoundLibraryPreviewPresenter(AnalyticsManager analyticsManager,
                                 LeftRightPair<HypnoBleManager> bleManagers,
                                 TouchListener touchListener,
                                 OnBoardingManager onBoardingManager,
                                 EventBus eventBus,
                                 Clock clock,
                                 SoundTrackManager soundTrackManager,
                                 SoundRepository soundRepository,
                                 CrashDataTracker crashDataTracker,
                                 PreferenceManager preferenceManager,
                                 BleConnectionManager connectionManager,
                                 UpdateController updateController,
                                 UpdateControllerModel updateControllerModel) {

        super(analyticsManager, bleManagers, touchListener, onBoardingManager, soundTrackManager, eventBus, clock, connectionManager,
                updateController, updateControllerModel, crashDataTracker, preferenceManager);
        this.soundRepository = soundRepository;
    }

    /**
     * @param view view
     * @param tumbleManager tumbleManager
     */
    @Override
    public void setView(SoundLibraryPreviewMVP.View view,
                        TumbleManager tumbleManager) {
        super.setView(view, tumbleManager);
        // We only need to pull tablist once
        if (tablist.isEmpty()) {
            fetchProductsByGroup();
        }
    }

    @Override
    protected SoundLibraryPreviewMVP.View getView() {
        return view;
    }

    @Override
    public void fetchProductsByGroup() {
        if (tablist.isEmpty()) {
            tablist.addAll(Arrays.asList(ProductContents.ContentType.values()));
        }
       // Subscribes on the IO scheduler and delivers on the Android main thread, so sort and the
       // view update run on the UI thread; an error is only logged.
       Disposable disposable =  getAllGroupedSounds(ProductContents.ContentType.getCONTENT_TYPE_CAROUSEL())
                 .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::sort, Timber::e);
       // Adding the subscription to compositeDisposable lets the base presenter dispose of it
       // together with its other subscriptions.
       this.compositeDisposable.add(disposable);
    }

    private void sort(List<ProductPreview> products) {
        // The groups come from ProductGroupSorter, and each one is handled in that map's iteration
        // order before the view is updated once at the end.
        for (Map.Entry<ProductContents.ContentType, List<ProductPreview>> productGroup : ProductGroupSorter.sort(products, ProductContents.ContentType.getCONTENT_TYPE_CAROUSEL()).entrySet()) {
            onProductsFetchedByGroup(productGroup.getKey(), productGroup.getValue());

        }
        populateSoundLibraryTabList();
    }


    /**
     * populate sound library tab list.
     */
    private void populateSoundLibraryTabList() {
        view.updateFragments(groupProductMap);
    }

    private void onProductsFetchedByGroup(ProductContents.ContentType group, Collection<? extends ProductPreview> productPreviews) {

        // An empty group returns here, so nothing is added to the mismatch totals and no map entry
        // is written for it.
        if (productPreviews.size() <= 0) {
            return;
        }

        Timber.d("group %s -> %d products", group, productPreviews.size());

        final ArrayList<ProductPreviewState> carouselSoundPreviews = new ArrayList<>();

        // Position 0 is a placeholder with a null id and a null product, so real products start at
        // position 1; for example, three products take positions 1, 2 and 3.
        carouselSoundPreviews.add(new ProductPreviewState(carouselSoundPreviews.size(), null, null));

        // One set of cached file ids per device, read once per group rather than once per product.
        final LeftRightPair<Set<Integer>> cachedSoundLists = bleManagers.map(HypnoBleManager::getCachedFileIds);

        final LeftRightPair<HashSet<ProductPreview>> muffledSounds = new LeftRightPair<>(new HashSet<>(), new HashSet<>());

        for (final ProductPreview product : productPreviews) {
            // A side stays "muffled" only if every sound id of the product is in that side's
            // cache; a product with no sounds therefore counts as muffled on both sides.
            boolean leftMuffled = true;
            boolean rightMuffled = true;

            for (final SoundInformation sound : product.getSounds()) {

                if (!cachedSoundLists.getLeft().contains(sound.getId())) {
                    leftMuffled = false;
                }

                if (!cachedSoundLists.getRight().contains(sound.getId())) {
                    rightMuffled = false;
                }

            }

            if (leftMuffled) {
                muffledSounds.getLeft().add(product);
            }

            if (rightMuffled) {
                muffledSounds.getRight().add(product);
            }
        }

        // Products fully cached on the left but not on the right; shallow is the reverse, and
        // products cached on both sides or on neither are in neither set.
        final Set<ProductPreview> deep =
                SetUtil.subtract(muffledSounds.getLeft(), muffledSounds.getRight());

        final Set<ProductPreview> shallow =
                SetUtil.subtract(muffledSounds.getRight(), muffledSounds.getLeft());

        // Adds up getTotalSizeBytes into an int for each set; for example, deep products of 1000
        // and 2500 bytes with no shallow products give (3500, 0).
        final LeftRightPair<Integer> missingContent =
                new LeftRightPair<>(deep, shallow)
                        .map(set -> {
                            int sum = 0;
                            for (ProductPreview p : set) {
                                sum += p.getTotalSizeBytes();
                            }
                            return sum;
                        });

        // Adds left to left and right to right, so (3500, 0) added to an earlier (200, 700) gives
        // (3700, 700).
        allMismatchedSizes =
                allMismatchedSizes.mapWith(missingContent, (initial, current) -> initial + current);

        sortSoundPreviews(productPreviews, cachedSoundLists, group, carouselSoundPreviews);


    }
    /**
     * sort sound previews.
     *
     * @param soundsPreview    soundsPreview
     * @param cachedSoundLists cachedSoundLists
     * @param contentType      contentType
     */
    private void sortSoundPreviews(final Collection<? extends ProductPreview> soundsPreview,
                                   final LeftRightPair<Set<Integer>> cachedSoundLists,
                                   final ProductContents.ContentType contentType,
                                   final ArrayList<ProductPreviewState> carouselSoundPreviews) {

        for (final ProductPreview sound : soundsPreview) {

            // Each product's position follows the list size, so it continues after the
            // placeholder, and it gets a new random UUID string as its id on every fetch.
            carouselSoundPreviews.add(new ProductPreviewState(
                    carouselSoundPreviews.size(),
                    UUID.randomUUID().toString(),
                    sound
            ));

        }

        // Replaces any list stored for this content type by an earlier fetch.
        groupProductMap.put(contentType, carouselSoundPreviews);

    }

    private Single<Pair<ProductContents.ContentType, ? extends Collection<? extends ProductPreview>>> getGroupedSounds(
            final ProductContents.ContentType groupId) {
        Timber.d("getGroupedSounds() groupId : %s", groupId);
        // Queries a single group, sorts it by title and tags the result with the group id.
        return soundRepository.getSoundProductPreviews(Collections.singleton(groupId), null)
                .flattenAsObservable(products -> products)
                .sorted(SoundLibraryPreviewPresenter.getSoundComparatorAlphabetically())
                .toList()
                .map(soundPreviews -> new Pair<>(groupId, soundPreviews));
    }

    private Single<List<ProductPreview>> getAllGroupedSounds(
            final Set<ProductContents.ContentType> groupId) {
        Timber.d("getGroupedSounds() groupId : %s", groupId);
        // The repository's list is emitted item by item so it can be sorted by title, then
        // gathered back into one list.
        return soundRepository.getSoundProductPreviews(groupId, null)
                .flattenAsObservable(products -> products)
                .sorted(SoundLibraryPreviewPresenter.getSoundComparatorAlphabetically())
                .toList();
    }

    private static Comparator<ProductPreview> getSoundComparatorAlphabetically() {

        // Case-insensitive title order; both titles must be non-null, since compareToIgnoreCase is
        // called on the left one and given the right one.
        return (lhs, rhs) -> lhs.getTitle().compareToIgnoreCase(rhs.getTitle());
    }


}
