/*
 * Holds one sound as Gson reads it from JSON, with SerializedName mapping the snake_case keys to
 * fields, and answers SoundInformation queries from it. After parsing, fillData must run to set
 * the density bucket and default locale and to turn tag, group and category ids into localized
 * description objects. Until then, image getters use an empty bucket and getDescription returns an
 * empty string. Equality and hashing use only the identifier and the type id set.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.threeten.bp.Duration;

public class WebSoundInformation implements SoundInformation {
    /**
     * These three collections are rebuilt by fillData from the id fields below. Each keeps only
     * the entries whose id this sound lists.
     */
    protected List<LocalizedField.Descriptions> group;
    protected Set<LocalizedField.Descriptions> tags;
    protected Set<LocalizedField.Titles> category;
    /**
     * Fallback locale for localized lookups; fillData overwrites it.
     */
    protected Locale defaultLocale = Locale.ENGLISH;

    @SerializedName("file_length_in_ms")
    protected int fileLengthMillis;

    @SerializedName("type_id")
    private Set<Integer> typeId;

    @SerializedName("tag_ids")
    private Set<Integer> tagIds;

    @SerializedName("group_id")
    private List<Integer> groupId;

    @SerializedName("category_id")
    private List<Integer> categoryId;

    @SerializedName("identifier")
    int identifier;

    @SerializedName("version")
    private String version;

    @SerializedName("full_image")
    private Image defaultImage;

    @SerializedName("full_image_blurred")
    private Image blurredImage;

    @SerializedName("thumbnail_image")
    private Image thumbnailImage;

    @SerializedName("author")
    private String author;

    @SerializedName("preview_url")
    public String audioPreviewUrl;

    /**
     * A sound without an ordinal keeps this value. Against ordinal 3, the ordinal comparator
     * computes 3 - Integer.MAX_VALUE, which is negative, so the sound with 3 comes first.
     */
    @SerializedName("ordinal")
    private int ordinal = Integer.MAX_VALUE;


    @SerializedName("localized")
    private LocalizedSoundStrings localizedStrings;

    @SerializedName("uploadable_sound")
    SoundInformation.UploadableSound sound;

    /**
     * Transient, so Gson neither reads nor writes these UI flags.
     */
    private transient boolean selected;
    private transient boolean uploading;

    /**
     * Stays empty until fillData supplies the device bucket.
     */
    private String densityBucket = "";

    /**
     * Lets Gson run the field initializers, so unset fields keep their defaults.
     */
    private WebSoundInformation() {
    }

    /**
     * Types are stored by their id, so isType, equals and hashCode compare ids, not Type objects.
     */
    public WebSoundInformation(int identifier, SoundInformation.Type... types) {
        this.identifier = identifier;
        this.typeId = new HashSet<>();
        for (Type type : types) {
            this.typeId.add(type.id);
        }
    }

    public WebSoundInformation(int identifier, List<Integer> groupId, SoundInformation.Type... types) {
        this.identifier = identifier;
        this.typeId = new HashSet<>();
        for (Type type : types) {
            this.typeId.add(type.id);
        }

        this.groupId = groupId;
    }


    public String getDrawableUri() {
        // Passes the bucket set by fillData; before fillData it is the empty string.
        return defaultImage.getUrl(densityBucket);
    }

    public boolean isType(Type type) {
        return typeId.contains(type.id);
    }

    public String getBlurredDrawableId() {
        // Unlike the full and thumbnail images, the blurred image URL ignores the density bucket.
        return blurredImage.getUrl();
    }

    public Duration getDurationMillis() {
        return Duration.ofMillis(fileLengthMillis);
    }

    public String getDescription(Locale locale) {
        // Uses only the first resolved group. Returns "" when fillData found no matching group or
        // has not run yet.
        if (group == null || group.isEmpty()) return "";

        return group.get(0).getValue(locale, defaultLocale);
    }

    public int getFileSizeBytes() {
        // The size comes from the left-channel file only.
        return sound.leftSound.bytes;
    }

    public String getAudioPreviewUrl() {
        return audioPreviewUrl;
    }

    public String getThumbnailImageURI() {
        return thumbnailImage.getUrl(densityBucket);
    }

    public LeftRightPair<String> getSoundURIs() {
        return new LeftRightPair<>(sound.leftSound.url, sound.rightSound.url);
    }

    @Override
    public int getGroupId() {
        // Returns only the first id in the group id list.
        return groupId.get(0);
    }

    public int getId() {
        return identifier;
    }

    public String getName(Locale locale) {
        if (localizedStrings == null) return "";
        // Looks up the title for the given locale, with defaultLocale as the fallback.
        return localizedStrings.getTitle(locale, defaultLocale);
    }

    void setLocalizedStrings(LocalizedSoundStrings localizedStrings) {
        this.localizedStrings = localizedStrings;
    }

    LocalizedSoundStrings getLocalizedStrings() {
        return localizedStrings;
    }

    /**
     * For each lookup, keeps only the entries whose id appears in this sound's matching id field.
     * A null id field yields an empty collection, not null. Example: with tagIds {2, 5} and
     * descriptions with ids 1, 2 and 3, tags ends up holding only the id-2 description.
     */
    void fillData(Locale defaultLocale, String densityBucket, List<LocalizedField.Descriptions> descriptions, List<LocalizedField.Descriptions> groups, List<LocalizedField.Titles> category) {
        this.densityBucket = densityBucket;
        this.defaultLocale = defaultLocale;

        this.tags = new HashSet<>();
        for (LocalizedField.Descriptions description : descriptions) {
            if (this.tagIds != null && this.tagIds.contains(description.id)) {
                tags.add(description);
            }
        }

        // A list, unlike tags and category, so matches keep the order of the groups argument;
        // getDescription reads the first one.
        this.group = new ArrayList<>();
        for (LocalizedField.Descriptions group : groups) {
            if (this.groupId != null && this.groupId.contains(group.id)) {
                this.group.add(group);
            }
        }

        this.category = new HashSet<>();
        for (LocalizedField.Titles category2 : category) {
            if (this.categoryId != null && this.categoryId.contains(category2.id)) {
                this.category.add(category2);
            }
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isUploading() {
        return uploading;
    }

    @Override
    public int getOrdinal() {
        return ordinal;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WebSoundInformation that = (WebSoundInformation) o;
        // Two objects with the same identifier but different type sets are not equal.
        return identifier == that.identifier &&
                Objects.equals(this.typeId, that.typeId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(identifier, typeId);
    }

    @Override
    public String toString() {
        // Always uses English for the name, so log output does not change with the device locale.
        return "WebSoundInformation { id: " + getId() + ", name: " + getName(Locale.ENGLISH) + " }";
    }
}
