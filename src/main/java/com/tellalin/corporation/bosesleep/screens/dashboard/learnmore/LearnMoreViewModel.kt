/*
 * Drives a paged learn-more screen by pushing one-off events through a single LiveData. A content
 * type picks a background drawable and four title/description pages. Next and back clicks turn the
 * current page index into either a Navigate to a neighbouring page or a Close once the index would
 * leave the list. Because MutableLiveData keeps only its latest value, each new event replaces the
 * previous one, so an observer that attaches late sees just the last event.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.learnmore

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.content.product.ProductContents
import java.io.Serializable
import javax.inject.Inject

/**
 * Holds no paging state of its own. The view passes its current index and the page count back on
 * each click, so the totalSize given to onNextClicked has to match the size of the list sent in
 * LoadData.
 */
class LearnMoreViewModel @Inject constructor() : ViewModel() {
    /**
     * This is the one channel for every Event. Assigning value uses LiveData.setValue, which has
     * to be called on the main thread.
     */
    internal val data = MutableLiveData<Event>()

    /**
     * Maps a content type to its LoadData event. Every branch builds exactly four pages, and only
     * the fourth one sets isLast to true. A fifth page would need its own string resources, a new
     * Content entry, and the isLast flag moved onto it.
     */
    internal fun onContentTypeSet(contentType: ProductContents.ContentType) {
        // Any content type without its own branch falls into else and gets the noise-masking
        // drawable and texts.
        data.value = when (contentType) {
            ProductContents.ContentType.NATURE -> Event.LoadData(
                R.drawable.ic_learn_more_nature,
                listOf(
                    Content(
                        R.string.learn_more_nature_title1,
                        R.string.learn_more_nature_description1
                    ),
                    Content(
                        R.string.learn_more_nature_title2,
                        R.string.learn_more_nature_description2
                    ),
                    Content(
                        R.string.learn_more_nature_title3,
                        R.string.learn_more_nature_description3
                    ),
                    Content(
                        R.string.learn_more_nature_title4,
                        R.string.learn_more_nature_description4,
                        true
                    )
                )
            )
            ProductContents.ContentType.TRANQUILITIES -> Event.LoadData(
                R.drawable.ic_learn_more_tranquilities,
                listOf(
                    Content(
                        R.string.learn_more_tranquilities_title1,
                        R.string.learn_more_tranquilities_description1
                    ),
                    Content(
                        R.string.learn_more_tranquilities_title2,
                        R.string.learn_more_tranquilities_description2
                    ),
                    Content(
                        R.string.learn_more_tranquilities_title3,
                        R.string.learn_more_tranquilities_description3
                    ),
                    Content(
                        R.string.learn_more_tranquilities_title4,
                        R.string.learn_more_tranquilities_description4,
                        true
                    )
                )
            )
            ProductContents.ContentType.RELAXATION -> Event.LoadData(
                R.drawable.ic_learn_more_relaxation,
                listOf(
                    Content(
                        R.string.learn_more_relaxation_title1,
                        R.string.learn_more_relaxation_description1
                    ),
                    Content(
                        R.string.learn_more_relaxation_title2,
                        R.string.learn_more_relaxation_description2
                    ),
                    Content(
                        R.string.learn_more_relaxation_title3,
                        R.string.learn_more_relaxation_description3
                    ),
                    Content(
                        R.string.learn_more_relaxation_title4,
                        R.string.learn_more_relaxation_description4,
                        true
                    )
                )
            )
            ProductContents.ContentType.GUIDED_RELAXATION -> Event.LoadData(
                R.drawable.ic_learn_more_guided_relaxation,
                listOf(
                    Content(
                        R.string.learn_more_guided_relaxation_title1,
                        R.string.learn_more_guided_relaxation_description1
                    ),
                    Content(
                        R.string.learn_more_guided_relaxation_title2,
                        R.string.learn_more_guided_relaxation_description2
                    ),
                    Content(
                        R.string.learn_more_guided_relaxation_title3,
                        R.string.learn_more_guided_relaxation_description3
                    ),
                    Content(
                        R.string.learn_more_guided_relaxation_title4,
                        R.string.learn_more_guided_relaxation_description4,
                        true
                    )
                )
            )
            ProductContents.ContentType.GENERATIVE_MUSIC -> Event.LoadData(
                R.drawable.ic_learn_more_generative_music,
                listOf(
                    Content(
                        R.string.learn_more_generative_music_title1,
                        R.string.learn_more_generative_music_description1
                    ),
                    Content(
                        R.string.learn_more_generative_music_title2,
                        R.string.learn_more_generative_music_description2
                    ),
                    Content(
                        R.string.learn_more_generative_music_title3,
                        R.string.learn_more_generative_music_description3
                    ),
                    Content(
                        R.string.learn_more_generative_music_title4,
                        R.string.learn_more_generative_music_description4,
                        true
                    )
                )
            )
            else -> Event.LoadData(
                R.drawable.ic_learn_more_noise_masking,
                listOf(
                    Content(
                        R.string.learn_more_masking_title1,
                        R.string.learn_more_masking_description1
                    ),
                    Content(
                        R.string.learn_more_masking_title2,
                        R.string.learn_more_masking_description2
                    ),
                    Content(
                        R.string.learn_more_masking_title3,
                        R.string.learn_more_masking_description3
                    ),
                    Content(
                        R.string.learn_more_masking_title4,
                        R.string.learn_more_masking_description4,
                        true
                    )
                )
            )
        }
    }

    /**
     * Emits the analytics screen tag as an event for the observer to report, replacing whatever
     * event data held before.
     */
    internal fun trackScreen() {
        data.value = Event.TrackScreen(Analytics.LEARN_MORE_INFO)
    }

    /**
     * Advances one page, or closes when the next index reaches the page count. With totalSize 4,
     * currentPosition 2 gives Navigate(3), while currentPosition 3 gives position 4, which is not
     * below 4, so Close. With totalSize 0, any non-negative position closes.
     */
    internal fun onNextClicked(currentPosition: Int, totalSize: Int) {
        val position = currentPosition + 1
        if (position >= totalSize) {
            data.value = Event.Close
        } else {
            data.value = Event.Navigate(position)
        }
    }

    /**
     * Checks only the lower bound. From page 0 the target is -1, so Close; from page 2 it emits
     * Navigate(1). The target is not compared with the list size.
     */
    internal fun onBackClicked(currentPosition: Int) {
        val position = currentPosition - 1
        if (position < 0) {
            data.value = Event.Close
        } else {
            data.value = Event.Navigate(position)
        }
    }

    /**
     * Because the class is sealed, a when over Event can cover all four subtypes without an else
     * branch.
     */
    sealed class Event {
        class TrackScreen(val tag: String) : Event()
        /**
         * Every Close emission is this same singleton instance.
         */
        object Close : Event()
        /**
         * Zero-based index of the page to show.
         */
        class Navigate(val position: Int) : Event()
        class LoadData(
            @DrawableRes val background: Int,
            val list: List<Content>
        ) : Event()
    }

    /**
     * Describes one page by resource ids. It is Serializable so it can go into a Bundle. Being a
     * data class, two pages with the same ids and flag compare equal.
     */
    data class Content(
        @StringRes internal val titleRes: Int,
        @StringRes internal val descriptionRes: Int,
        internal val isLast: Boolean = false
    ) : Serializable

    /**
     * Private holder for the screen name that trackScreen sends.
     */
    private object Analytics {
        const val LEARN_MORE_INFO = "Learn-More-Info"
    }
}
