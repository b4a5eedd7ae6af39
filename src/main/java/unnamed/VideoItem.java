/*
 * Holds one video as returned by the server, with ids, stream and image URLs, counts and flags
 * kept as raw strings, next to display state the list uses to draw the row. VideoListAdapter reads
 * the title and subtitle text, color, background and image URL; VideoListFragment reads the other
 * fields when a row is opened and passes them on unchanged as intent extras.
 */
package unnamed;

import android.text.SpannableString;
import android.text.SpannedString;

public class VideoItem {

	private String videoId;
	private String m3u8Url;
	private String mp4Url;
	private String fromUrl;
	private String imgUrl;
	private String adImg;
	/**
	 * Kept as a string and sent unchanged as the is_collected extra; nothing here parses it.
	 */
	private String collected;
	private String title;
	private String viewCount;
	private String collectCount;
	private String shareCount;
	private String categoryName;

	/**
	 * Styled text for the row; subtitleText is shown while the row is unselected, and countText
	 * replaces it in the subtitle view when the row is opened.
	 */
	private SpannableString titleText;
	private SpannedString subtitleText;
	private SpannedString countText;
	/**
	 * Color for both text lines of the row; it is set to gray when the row is opened, so a later
	 * rebind keeps the row marked.
	 */
	private int textColor;
	/**
	 * Drawable id for the row container's background; an unset value of 0 makes
	 * setBackgroundResource remove the background.
	 */
	private int backgroundRes;

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public String getM3u8Url() {
		return m3u8Url;
	}

	public void setM3u8Url(String m3u8Url) {
		this.m3u8Url = m3u8Url;
	}

	public String getMp4Url() {
		return mp4Url;
	}

	public void setMp4Url(String mp4Url) {
		this.mp4Url = mp4Url;
	}

	public String getFromUrl() {
		return fromUrl;
	}

	public void setFromUrl(String fromUrl) {
		this.fromUrl = fromUrl;
	}

	public String getAdImg() {
		return adImg;
	}

	public void setAdImg(String adImg) {
		this.adImg = adImg;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public SpannableString getTitleText() {
		return titleText;
	}

	public void setTitleText(SpannableString titleText) {
		this.titleText = titleText;
	}

	public SpannedString getCountText() {
		return countText;
	}

	public void setCountText(SpannedString countText) {
		this.countText = countText;
	}

	public SpannedString getSubtitleText() {
		return subtitleText;
	}

	public void setSubtitleText(SpannedString subtitleText) {
		this.subtitleText = subtitleText;
	}

	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public int getBackgroundRes() {
		return backgroundRes;
	}

	public void setBackgroundRes(int backgroundRes) {
		this.backgroundRes = backgroundRes;
	}

	public String getCollected() {
		return collected;
	}

	public void setCollected(String collected) {
		this.collected = collected;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getViewCount() {
		return viewCount;
	}

	public void setViewCount(String viewCount) {
		this.viewCount = viewCount;
	}

	public String getCollectCount() {
		return collectCount;
	}

	public void setCollectCount(String collectCount) {
		this.collectCount = collectCount;
	}

	public String getShareCount() {
		return shareCount;
	}

	public void setShareCount(String shareCount) {
		this.shareCount = shareCount;
	}
}
