/*
 * Builds a template entry from one JSON object. It reads flags, count, ids, name, a version
 * ceiling, media addresses, a size and localized texts, and it recursively builds nested entries
 * from an array. A nested entry is kept only if the running app's version and a country check
 * allow it, so the children list holds entries that are already filtered. Image, video and
 * thumbnail addresses pass through resolveUrl, which prefixes relative paths with the remote root.
 * After parsing, a few values are copied into second fields that other lists read. The getters
 * pick a text by the device language, then a fallback key, then a default.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public final class TemplateConfig extends BaseConfig implements CountProvider {
	/**
	 * The app version read at construction. It is compared against each child's minVersion and
	 * maxVersion.
	 */
	public final int platform;
	public boolean selected;
	/**
	 * Filled only by the constructor's children loop. It stays empty when the array key is absent.
	 */
	public final ArrayList children;
	public final boolean isFree;
	public final boolean isPro;
	public final int count;
	public String imageUrl;
	/** The template's kind by name (the store entry's number type aside). */
	public String type = "";
	public String videoUrl;
	public ImageSize imageSize;
	public final HashMap titles;
	public final HashMap descriptions;
	public final ExtraInfo extraInfo;
	public final String categoryId;
	public final int maxVersion;
	/** The picture (or animation) address the package lists show: the image address. */
	public String url;
	/** How a locked template opens, as the package lists read it (3: pro only). */
	public int kind;
	/** The package id (the category). */
	public String packageId;
	public String thumbnailUrl;
	/** Whether the entry is switched on for the home lists. */
	public boolean enabled = true;
	/** The countries the entry is offered in and kept from (the base's lists). */
	public java.util.ArrayList countries = allowedCountries;
	public java.util.ArrayList excludedCountries = blockedCountries;

	/**
	 * Parses an empty object, so every field takes the default of its optX read and no children
	 * are built.
	 */
	public TemplateConfig() throws JSONException {
		this(new JSONObject());
	}

	public TemplateConfig(JSONObject json) throws JSONException {
		super(json);
		StringDecoder.decode("", "");
		final MelvoRioApplication instance = MelvoRioApplication.instance;
		this.platform = DensityUtil.getAppVersion(MelvoRioApplication.Companion.getContext());
		this.children = new ArrayList();
		this.isFree = json.optBoolean(StringDecoder.decode("", ""));
		this.isPro = json.optBoolean(StringDecoder.decode("", ""));
		this.count = json.optInt(StringDecoder.decode("", ""));
		this.unlockType = json.optInt("unlockType");
		this.type = json.optString("type", "");
		this.id = json.optInt(StringDecoder.decode("", ""));
		this.order = json.optInt(StringDecoder.decode("", ""));
		json.optBoolean(StringDecoder.decode("", ""));
		this.categoryId = json.optString(StringDecoder.decode("", ""));
		json.optInt(StringDecoder.decode("", ""));
		json.optBoolean(StringDecoder.decode("", ""));
		final String name = json.optString(StringDecoder.decode("", ""));
		Preconditions.checkNotNullValue(name, StringDecoder.decode("", ""));
		this.name = name;
		// A missing or empty name falls back to the simple name derived from type.
		if (this.name.length() == 0) {
			this.name = SimpleNameUtils.getSimpleName(this.type);
		}
		json.optLong(KeyHelper.build("", "", json.optString(StringDecoder.decode("", "")), "", ""));
		// A missing ceiling defaults to Integer.MAX_VALUE, so the upper-bound check drops an entry
		// only when that entry sets a ceiling.
		this.maxVersion = json.optInt(StringDecoder.decode("", ""), Integer.MAX_VALUE);
		final String imageValue = json.optString(StringDecoder.decode("", ""), "");
		Preconditions.checkNotNullValue(imageValue, StringDecoder.decode("", ""));
		this.imageUrl = imageValue;
		final String videoKey = json.optString(StringDecoder.decode("", ""), "");
		// The video address is read under a key built from the value of another field, not under a
		// fixed key.
		final String videoValue = json.optString(KeyHelper.build("", "", videoKey, "", ""), "");
		Preconditions.checkNotNullValue(videoValue, StringDecoder.decode("", ""));
		this.videoUrl = videoValue;
		// imageUrl is resolved here, while videoUrl stays raw until the children loop has
		// finished.
		this.imageUrl = resolveUrl(imageValue);
		TextUtils.isEmpty((CharSequence) resolveUrl(videoKey));
		final String extraUrl = json.optString(StringDecoder.decode("", ""), "");
		Preconditions.checkNotNullValue(extraUrl, StringDecoder.decode("", ""));
		resolveUrl(extraUrl);
		final String sizeValue = json.optString(StringDecoder.decode("", ""));
		if (!TextUtils.isEmpty((CharSequence) sizeValue)) {
			this.imageSize = ImageSize.parse(sizeValue);
		}
		// Width and height default to 1.0 and replace any parsed size only when both exceed 1. For
		// example, 720.6 and 1280 give ImageSize(720, 1280), because the cast drops the fraction.
		// A width of 720 with no height keeps the parsed size.
		float width = (float) json.optDouble(StringDecoder.decode("", ""), 1.0);
		float height = (float) json.optDouble(StringDecoder.decode("", ""), 1.0);
		if (width > 1.0f && height > 1.0f) {
			this.imageSize = new ImageSize((int) width, (int) height);
		}
		if (json.has(StringDecoder.decode("", ""))) {
			// If the key holds something other than an array, getJSONArray throws JSONException
			// and the whole parse fails.
			final JSONArray jsonArray = json.getJSONArray(StringDecoder.decode("", ""));
			final int length = jsonArray.length();
			this.children.clear();
			for (int i = 0; i < length; ++i) {
				final JSONObject childJson = jsonArray.optJSONObject(i);
				if (childJson != null) {
					// The child constructor runs this same logic, so the child's own children are
					// already filtered when it returns. A JSONException in any child aborts this
					// parent as well.
					final TemplateConfig child = new TemplateConfig(childJson);
					// Children are kept only when this app version lies in [minVersion, maxVersion)
					if (this.platform < child.minVersion) {
						continue;
					}
					// The upper bound is exclusive: with platform 50, a child with minVersion 40
					// and maxVersion 50 is dropped, and one with maxVersion 51 is kept.
					if (this.platform >= child.maxVersion) {
						continue;
					}
					final MelvoRioApplication currentApplication = MelvoRioApplication.instance;
					MelvoRioApplication.Companion.getContext();
					// The country check uses the child's own allowed and blocked lists from its
					// base fields.
					if (!AppUtils.isCountryAllowed(child.allowedCountries, child.blockedCountries)) {
						continue;
					}
					this.children.add(child);
				}
			}
		}
		// resolveUrl returns null or empty values unchanged, so a missing video address stays
		// empty.
		this.videoUrl = resolveUrl(this.videoUrl);
		// The names other lists read the same values under.
		this.url = this.imageUrl;
		// These copies are taken once. Later changes to imageUrl, unlockType, name or categoryId
		// are not mirrored.
		this.kind = this.unlockType;
		this.packageName = this.name;
		this.packageId = this.categoryId;
		this.thumbnailUrl = resolveUrl(json.optString("thumbnailUrl", ""));
		this.enabled = json.optBoolean("enabled", true);
		this.titles = new HashMap();
		final JSONObject titlesJson = json.optJSONObject(StringDecoder.decode("", ""));
		if (titlesJson != null) {
			final Iterator<String> keys = titlesJson.keys();
			Preconditions.checkNotNullValue(keys, StringDecoder.decode("", ""));
			while (keys.hasNext()) {
				final String key = keys.next();
				// For a JSONObject value, the text is taken from a string field inside it. Any
				// other value is cast to String, so a number or JSON null here throws
				// ClassCastException.
				final Object opt = titlesJson.opt(key);
				StyleValue styleValue;
				if (opt == null) {
					styleValue = null;
				} else {
					styleValue = new StyleValue();
					if (opt instanceof JSONObject) {
						final JSONObject jsonObject = (JSONObject) opt;
						styleValue.value = jsonObject.optString(StringDecoder.decode("", ""));
						JsonFields.read("", "", jsonObject, "", "");
						jsonObject.optString(StringDecoder.decode("", ""));
					} else {
						styleValue.value = (String) opt;
					}
				}
				this.titles.put(key, styleValue);
			}
		}
		this.descriptions = new HashMap();
		JSONObject descriptionsJson = json.optJSONObject(StringDecoder.decode("", ""));
		// Descriptions fall back to the titles object when absent
		if (descriptionsJson == null) {
			// With no descriptions object, the titles object is parsed a second time into a
			// separate map, so the descriptions equal the titles.
			descriptionsJson = titlesJson;
		}
		if (descriptionsJson != null) {
			final Iterator<String> keys = descriptionsJson.keys();
			Preconditions.checkNotNullValue(keys, StringDecoder.decode("", ""));
			while (keys.hasNext()) {
				final String key = keys.next();
				final Object opt = descriptionsJson.opt(key);
				StyleValue styleValue;
				if (opt == null) {
					styleValue = null;
				} else {
					styleValue = new StyleValue();
					if (opt instanceof JSONObject) {
						final JSONObject jsonObject = (JSONObject) opt;
						styleValue.value = jsonObject.optString(StringDecoder.decode("", ""));
						JsonFields.read("", "", jsonObject, "", "");
						jsonObject.optString(StringDecoder.decode("", ""));
					} else {
						styleValue.value = (String) opt;
					}
				}
				this.descriptions.put(key, styleValue);
			}
		}
		final JSONObject extraJson = json.optJSONObject(StringDecoder.decode("", ""));
		if (extraJson == null) {
			// extraInfo stays null when the object is absent. Otherwise it is a new ExtraInfo
			// instance.
			this.extraInfo = null;
		} else {
			this.extraInfo = new ExtraInfo();
			JsonFields.read("", "", extraJson, "", "");
			extraJson.optString(StringDecoder.decode("", ""));
			extraJson.optInt(StringDecoder.decode("", ""), 0);
			extraJson.optBoolean(StringDecoder.decode("", ""));
			extraJson.optInt(StringDecoder.decode("", ""), 0);
			extraJson.optInt(StringDecoder.decode("", ""));
			extraJson.optBoolean(StringDecoder.decode("", ""), false);
		}
	}

	@Override
	public final int getCount() {
		return this.count;
	}

	/**
	 * The lookup tries the device language code, then a fixed fallback key, then defaultTitle from
	 * the base. At each step, an entry with an empty value counts as missing.
	 */
	public final String getLocalizedTitle(final Context context) {
		StyleValue styleValue = (StyleValue) this.titles.get(DensityUtil.getLanguageCode(context));
		if (styleValue == null || TextUtils.isEmpty(styleValue.value)) {
			styleValue = (StyleValue) this.titles.get(StringDecoder.decode("", ""));
		}
		if (styleValue != null && !TextUtils.isEmpty(styleValue.value)) {
			return styleValue.value;
		}
		return this.defaultTitle;
	}

	/**
	 * Uses the same lookup order as getLocalizedTitle, but the last resort is an empty string.
	 */
	public final String getLocalizedDescription(final Context context) {
		StyleValue styleValue = (StyleValue) this.descriptions.get(DensityUtil.getLanguageCode(context));
		if (styleValue == null || TextUtils.isEmpty(styleValue.value)) {
			styleValue = (StyleValue) this.descriptions.get(StringDecoder.decode("", ""));
		}
		if (styleValue != null && !TextUtils.isEmpty(styleValue.value)) {
			return styleValue.value;
		}
		return "";
	}

	// Maps the template type to its numeric type id, 0 when unknown
	public final int getTypeId() {
		final String type = this.type;
		if (type != null) {
			// hashCode only picks a candidate case, and equals confirms the match because
			// different strings can share a hash. A failed equals breaks out to return 0. The ids
			// run from 101 to 114 but do not follow hash order.
			switch (type.hashCode()) {
				case -1603157330: {
					if (type.equals(StringDecoder.decode("", ""))) {
						return 109;
					}
					break;
				}
				case -1572541193: {
					if (type.equals(StringDecoder.decode("", ""))) {
						return 112;
					}
					break;
				}
				case -1572541192: {
					if (type.equals(StringDecoder.decode("", ""))) {
						return 113;
					}
					break;
				}
				case -1572541191: {
					if (type.equals(StringDecoder.decode("", ""))) {
						return 114;
					}
					break;
				}
				case -1405959847: {
					if (type.equals(StringDecoder.decode("", ""))) {
						return 103;
					}
					break;
				}
				case -1309148525: {
					if (type.equals(StringDecoder.decode("", ""))) {
						return 101;
					}
					break;
				}
				case -1215511132: {
					if (type.equals(StringDecoder.decode("", ""))) {
						return 110;
					}
					break;
				}
				case -981025898: {
					if (type.equals(StringDecoder.decode("", ""))) {
						return 108;
					}
					break;
				}
				case 162600531: {
					if (type.equals(StringDecoder.decode("", ""))) {
						return 106;
					}
					break;
				}
				case 162600532: {
					if (type.equals(StringDecoder.decode("", ""))) {
						return 107;
					}
					break;
				}
				case 396885394: {
					if (type.equals(StringDecoder.decode("", ""))) {
						return 111;
					}
					break;
				}
				case 554426222: {
					if (type.equals(StringDecoder.decode("", ""))) {
						return 104;
					}
					break;
				}
				case 729267099: {
					if (type.equals(StringDecoder.decode("", ""))) {
						return 102;
					}
					break;
				}
				case 1981727545: {
					if (type.equals(StringDecoder.decode("", ""))) {
						return 105;
					}
					break;
				}
				default: {
					break;
				}
			}
		}
		return 0;
	}

	// Relative paths are prefixed with the remote root; matching values are returned unchanged
	public static String resolveUrl(final String s) {
		String url = s;
		if (!TextUtils.isEmpty((CharSequence) s)) {
			// The checks run in order. A value matching the first prefix or the suffix comes back
			// untouched, as does one matching the second prefix. Only a value that passes none of
			// these checks gets AppConstants.externalRoot joined in front through
			// AssetUrls.concat.
			if (StringUtils.startsWith(s, StringDecoder.decode("", ""), false)) {
				url = s;
			}
			else if (!StringUtils.endsWith(s, StringDecoder.decode("", ""), false)) {
				url = s;
				if (!StringUtils.startsWith(s, StringDecoder.decode("", ""), false)) {
					url = AssetUrls.concat(AppConstants.externalRoot, s);
				}
			}
		}
		return url;
	}

	public static final class ExtraInfo {
		public ExtraInfo() {

		}
	}
}
