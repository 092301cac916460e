/*
 * Describes one entry in a navigable tree of folders, items and text entries, linked to its parent
 * through parentEntryCd, with a display color, icon, image, path, info and sort name. The static
 * toJSEntry turns an ItemGroup into a folder entry and unpacks its style string into a color and
 * an icon.
 */
package net.mibetix.pos.beans;

import de.mibetix.pos.beans.ItemGroup;

public class JSEntry {

  /**
   * Values for entryType; because entryType is a primitive int, it is 0 until set, which matches
   * none of these values.
   */
  public static final int ENTRY_TYPE_FOLDER = 1;
  public static final int ENTRY_TYPE_ITEM = 2;
  public static final int ENTRY_TYPE_TEXT = 3;


  /**
   * Code of the parent entry; the tree is expressed through these codes, since the class holds no
   * object links.
   */
  private String parentEntryCd;

  private String entryColor;

  private String entryCd;

  private int entryType;

  private String entryNm;

  private String entryFaIcon;

  private String entryImgSource;

  private String entryPath;

  private String entryInfo;
  
  private String entrySortNm;

  private Boolean sellable;


  public String getParentEntryCd() {
    return parentEntryCd;
  }

  public void setParentEntryCd(String parentEntryCd) {
    this.parentEntryCd = parentEntryCd;
  }

  public String getEntryColor() {
    return entryColor;
  }

  public void setEntryColor(String entryColor) {
    this.entryColor = entryColor;
  }

  public String getEntryCd() {
    return entryCd;
  }

  public void setEntryCd(String entryCd) {
    this.entryCd = entryCd;
  }

  public int getEntryType() {
    return entryType;
  }

  public void setEntryType(int entryType) {
    this.entryType = entryType;
  }

  public String getEntryNm() {
    return entryNm;
  }

  public void setEntryNm(String entryNm) {
    this.entryNm = entryNm;
  }

  public String getEntryFaIcon() {
    return entryFaIcon;
  }

  public void setEntryFaIcon(String faIcon) {
    this.entryFaIcon = faIcon;
  }

  public String getEntryImgSource() {
    return entryImgSource;
  }

  public void setEntryImgSource(String imgSource) {
    this.entryImgSource = imgSource;
  }

  public String getEntryPath() {
    return entryPath;
  }

  public void setEntryPath(String entryPath) {
    this.entryPath = entryPath;
  }

  /**
   * Copies the code, parent code, name, sellable flag and sort name from the group and marks the
   * entry as a folder; path, info and image source stay null.
   */
  public static JSEntry toJSEntry(ItemGroup itemGroup) {
    JSEntry jsEntry = new JSEntry();
    jsEntry.setEntryType(JSEntry.ENTRY_TYPE_FOLDER);
    jsEntry.setEntryCd(itemGroup.getItemGroupCd());
    jsEntry.setParentEntryCd(itemGroup.getParentItemGroupCd());
    jsEntry.setEntryNm(itemGroup.getItemGroupNm());
    jsEntry.setSellable(itemGroup.getSellable());
    jsEntry.setEntrySortNm(itemGroup.getItemGroupSortNm());
    
    if (itemGroup.getItemGroupStyle() != null) {
      // The style is split on ";" into a color and then an icon: "red;fa-star" sets both, "red" or
      // "red;" sets only the color because split drops trailing empty parts, and three or more
      // parts set neither.
      String[] styleData = itemGroup.getItemGroupStyle().split(";");
      if (styleData.length == 1) {
        jsEntry.setEntryColor(styleData[0]);
      } else if (styleData.length == 2) {
        jsEntry.setEntryColor(styleData[0]);
        jsEntry.setEntryFaIcon(styleData[1]);
      }
    }
    return jsEntry;
  }

  public String getEntryInfo() {
    return entryInfo;
  }

  public void setEntryInfo(String entryInfo) {
    this.entryInfo = entryInfo;
  }

  public Boolean getSellable() {
    return sellable;
  }

  public void setSellable(Boolean sellable) {
    this.sellable = sellable;
  }

  public String getEntrySortNm() {
    return this.entrySortNm;
  }

  public void setEntrySortNm(String entrySortNm) {
    this.entrySortNm = entrySortNm;
  }
  
  

}
