package com.dranovex.api.styles.models;

import java.util.List;

/**
 * Holds pagination fields and a list of SingleStyle entries in final fields: fourteen Integer
 * values, four Boolean flags, a List<Integer> named navigatepageNums and the List<SingleStyle>
 * named list. The nested Builder gathers values through chained package-private setters, and build
 * hands all twenty to AutoValue_StyleData's constructor in a fixed order, with no property
 * required. equals, hashCode and toString each walk all twenty fields in declaration order with
 * null allowed everywhere, so objects holding the same values compare and hash alike. Both lists
 * are held by reference, so the object's value follows later changes made to them.
 */
abstract class $AutoValue_StyleData extends StyleData {

  /**
   * All twenty fields are boxed types and none is checked, so any of them is null when its
   * property was never set on the builder.
   */
  private final Integer endRow;

  private final Integer firstPage;

  /**
   * The Boolean fields keep null apart from false, so a caller that unboxes one, as in if
   * (hasNextPage()), throws NullPointerException when the value was not set.
   */
  private final Boolean hasNextPage;

  private final Boolean hasPreviousPage;

  private final Boolean isFirstPage;

  private final Boolean isLastPage;

  private final Integer lastPage;

  private final Integer navigateFirstPage;

  private final Integer navigateLastPage;

  private final Integer navigatePages;

  /**
   * Holds the list reference passed to the constructor, so later changes to that list show in
   * navigatepageNums(), equals and hashCode.
   */
  private final List<Integer> navigatepageNums;

  private final Integer nextPage;

  private final Integer pageNum;

  private final Integer pageSize;

  private final Integer pages;

  private final Integer prePage;

  private final Integer size;

  private final Integer startRow;

  private final Integer total;

  /**
   * Held by reference like navigatepageNums; element equality relies on SingleStyle.equals, which
   * compares name and url.
   */
  private final List<SingleStyle> list;

  /**
   * Parameter order must match the argument order in Builder.build, because neighbours share a
   * type, and a swap such as pageNum with pageSize would compile and silently exchange the values.
   */
  $AutoValue_StyleData(
      Integer endRow,
      Integer firstPage,
      Boolean hasNextPage,
      Boolean hasPreviousPage,
      Boolean isFirstPage,
      Boolean isLastPage,
      Integer lastPage,
      Integer navigateFirstPage,
      Integer navigateLastPage,
      Integer navigatePages,
      List<Integer> navigatepageNums,
      Integer nextPage,
      Integer pageNum,
      Integer pageSize,
      Integer pages,
      Integer prePage,
      Integer size,
      Integer startRow,
      Integer total,
      List<SingleStyle> list) {
    this.endRow = endRow;
    this.firstPage = firstPage;
    this.hasNextPage = hasNextPage;
    this.hasPreviousPage = hasPreviousPage;
    this.isFirstPage = isFirstPage;
    this.isLastPage = isLastPage;
    this.lastPage = lastPage;
    this.navigateFirstPage = navigateFirstPage;
    this.navigateLastPage = navigateLastPage;
    this.navigatePages = navigatePages;
    this.navigatepageNums = navigatepageNums;
    this.nextPage = nextPage;
    this.pageNum = pageNum;
    this.pageSize = pageSize;
    this.pages = pages;
    this.prePage = prePage;
    this.size = size;
    this.startRow = startRow;
    this.total = total;
    this.list = list;
  }

  /**
   * Each accessor returns its field unchanged, including null, with no default value.
   */
  @Override
  public Integer endRow() {
    return endRow;
  }

  @Override
  public Integer firstPage() {
    return firstPage;
  }

  @Override
  public Boolean hasNextPage() {
    return hasNextPage;
  }

  @Override
  public Boolean hasPreviousPage() {
    return hasPreviousPage;
  }

  @Override
  public Boolean isFirstPage() {
    return isFirstPage;
  }

  @Override
  public Boolean isLastPage() {
    return isLastPage;
  }

  @Override
  public Integer lastPage() {
    return lastPage;
  }

  @Override
  public Integer navigateFirstPage() {
    return navigateFirstPage;
  }

  @Override
  public Integer navigateLastPage() {
    return navigateLastPage;
  }

  @Override
  public Integer navigatePages() {
    return navigatePages;
  }

  @Override
  public List<Integer> navigatepageNums() {
    // Returns the stored list itself, so a caller that modifies it also changes this object's
    // equality and hash.
    return navigatepageNums;
  }

  @Override
  public Integer nextPage() {
    return nextPage;
  }

  @Override
  public Integer pageNum() {
    return pageNum;
  }

  @Override
  public Integer pageSize() {
    return pageSize;
  }

  @Override
  public Integer pages() {
    return pages;
  }

  @Override
  public Integer prePage() {
    return prePage;
  }

  /**
   * size() returns this stored field and does not count the elements of list, so the two can
   * differ.
   */
  @Override
  public Integer size() {
    return size;
  }

  @Override
  public Integer startRow() {
    return startRow;
  }

  @Override
  public Integer total() {
    return total;
  }

  @Override
  public List<SingleStyle> list() {
    return list;
  }

  @Override
  public String toString() {
    // Fields appear in declaration order; null prints as "null" and lists use their own toString,
    // for example list=[SingleStyle{name=a, url=b}].
    return "StyleData{"
        + "endRow=" + endRow + ", "
        + "firstPage=" + firstPage + ", "
        + "hasNextPage=" + hasNextPage + ", "
        + "hasPreviousPage=" + hasPreviousPage + ", "
        + "isFirstPage=" + isFirstPage + ", "
        + "isLastPage=" + isLastPage + ", "
        + "lastPage=" + lastPage + ", "
        + "navigateFirstPage=" + navigateFirstPage + ", "
        + "navigateLastPage=" + navigateLastPage + ", "
        + "navigatePages=" + navigatePages + ", "
        + "navigatepageNums=" + navigatepageNums + ", "
        + "nextPage=" + nextPage + ", "
        + "pageNum=" + pageNum + ", "
        + "pageSize=" + pageSize + ", "
        + "pages=" + pages + ", "
        + "prePage=" + prePage + ", "
        + "size=" + size + ", "
        + "startRow=" + startRow + ", "
        + "total=" + total + ", "
        + "list=" + list
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any StyleData, not only this class, and reads the other object through its
    // accessors, so instances of different subclasses holding the same values are equal.
    if (o instanceof StyleData) {
      StyleData that = (StyleData) o;
      // Every field uses the same null-safe test: both null counts as equal, one null is unequal,
      // and otherwise the field's equals decides; Integer and Boolean compare by value and the
      // lists element by element in order.
      return (this.endRow == null ? that.endRow() == null : this.endRow.equals(that.endRow()))
           && (this.firstPage == null ? that.firstPage() == null : this.firstPage.equals(that.firstPage()))
           && (this.hasNextPage == null ? that.hasNextPage() == null : this.hasNextPage.equals(that.hasNextPage()))
           && (this.hasPreviousPage == null ? that.hasPreviousPage() == null : this.hasPreviousPage.equals(that.hasPreviousPage()))
           && (this.isFirstPage == null ? that.isFirstPage() == null : this.isFirstPage.equals(that.isFirstPage()))
           && (this.isLastPage == null ? that.isLastPage() == null : this.isLastPage.equals(that.isLastPage()))
           && (this.lastPage == null ? that.lastPage() == null : this.lastPage.equals(that.lastPage()))
           && (this.navigateFirstPage == null ? that.navigateFirstPage() == null : this.navigateFirstPage.equals(that.navigateFirstPage()))
           && (this.navigateLastPage == null ? that.navigateLastPage() == null : this.navigateLastPage.equals(that.navigateLastPage()))
           && (this.navigatePages == null ? that.navigatePages() == null : this.navigatePages.equals(that.navigatePages()))
           && (this.navigatepageNums == null ? that.navigatepageNums() == null : this.navigatepageNums.equals(that.navigatepageNums()))
           && (this.nextPage == null ? that.nextPage() == null : this.nextPage.equals(that.nextPage()))
           && (this.pageNum == null ? that.pageNum() == null : this.pageNum.equals(that.pageNum()))
           && (this.pageSize == null ? that.pageSize() == null : this.pageSize.equals(that.pageSize()))
           && (this.pages == null ? that.pages() == null : this.pages.equals(that.pages()))
           && (this.prePage == null ? that.prePage() == null : this.prePage.equals(that.prePage()))
           && (this.size == null ? that.size() == null : this.size.equals(that.size()))
           && (this.startRow == null ? that.startRow() == null : this.startRow.equals(that.startRow()))
           && (this.total == null ? that.total() == null : this.total.equals(that.total()))
           && (this.list == null ? that.list() == null : this.list.equals(that.list()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: multiply by 1000003 with int overflow wrapping, then
    // XOR in the field's hash, with null counting as 0. It uses the same twenty fields as equals,
    // so equal objects hash alike.
    int h$ = 1;
    // With endRow null, h$ is 1000003 after the first XOR; if firstPage is also null, the next
    // step gives 1000003*1000003 wrapped to int, which is -721379959.
    h$ *= 1000003;
    h$ ^= (endRow == null) ? 0 : endRow.hashCode();
    h$ *= 1000003;
    h$ ^= (firstPage == null) ? 0 : firstPage.hashCode();
    h$ *= 1000003;
    h$ ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
    h$ *= 1000003;
    h$ ^= (hasPreviousPage == null) ? 0 : hasPreviousPage.hashCode();
    h$ *= 1000003;
    h$ ^= (isFirstPage == null) ? 0 : isFirstPage.hashCode();
    h$ *= 1000003;
    h$ ^= (isLastPage == null) ? 0 : isLastPage.hashCode();
    h$ *= 1000003;
    h$ ^= (lastPage == null) ? 0 : lastPage.hashCode();
    h$ *= 1000003;
    h$ ^= (navigateFirstPage == null) ? 0 : navigateFirstPage.hashCode();
    h$ *= 1000003;
    h$ ^= (navigateLastPage == null) ? 0 : navigateLastPage.hashCode();
    h$ *= 1000003;
    h$ ^= (navigatePages == null) ? 0 : navigatePages.hashCode();
    h$ *= 1000003;
    h$ ^= (navigatepageNums == null) ? 0 : navigatepageNums.hashCode();
    h$ *= 1000003;
    h$ ^= (nextPage == null) ? 0 : nextPage.hashCode();
    h$ *= 1000003;
    h$ ^= (pageNum == null) ? 0 : pageNum.hashCode();
    h$ *= 1000003;
    h$ ^= (pageSize == null) ? 0 : pageSize.hashCode();
    h$ *= 1000003;
    h$ ^= (pages == null) ? 0 : pages.hashCode();
    h$ *= 1000003;
    h$ ^= (prePage == null) ? 0 : prePage.hashCode();
    h$ *= 1000003;
    h$ ^= (size == null) ? 0 : size.hashCode();
    h$ *= 1000003;
    h$ ^= (startRow == null) ? 0 : startRow.hashCode();
    h$ *= 1000003;
    h$ ^= (total == null) ? 0 : total.hashCode();
    h$ *= 1000003;
    h$ ^= (list == null) ? 0 : list.hashCode();
    return h$;
  }

  /**
   * Every field starts null, and each setter overwrites its field and returns this for chaining,
   * so a setter called twice keeps the later value.
   */
  static final class Builder extends StyleData.Builder {
    private Integer endRow;
    private Integer firstPage;
    /**
     * The Boolean builder fields stay null until set, so an unset flag is built as null rather
     * than false.
     */
    private Boolean hasNextPage;
    private Boolean hasPreviousPage;
    private Boolean isFirstPage;
    private Boolean isLastPage;
    private Integer lastPage;
    private Integer navigateFirstPage;
    private Integer navigateLastPage;
    private Integer navigatePages;
    private List<Integer> navigatepageNums;
    private Integer nextPage;
    private Integer pageNum;
    private Integer pageSize;
    private Integer pages;
    private Integer prePage;
    private Integer size;
    private Integer startRow;
    private Integer total;
    private List<SingleStyle> list;
    /**
     * Package-private, so only code in this package can create a builder.
     */
    Builder() {
    }
    @Override
    StyleData.Builder endRow(Integer endRow) {
      this.endRow = endRow;
      return this;
    }
    @Override
    StyleData.Builder firstPage(Integer firstPage) {
      this.firstPage = firstPage;
      return this;
    }
    @Override
    StyleData.Builder hasNextPage(Boolean hasNextPage) {
      this.hasNextPage = hasNextPage;
      return this;
    }
    @Override
    StyleData.Builder hasPreviousPage(Boolean hasPreviousPage) {
      this.hasPreviousPage = hasPreviousPage;
      return this;
    }
    @Override
    StyleData.Builder isFirstPage(Boolean isFirstPage) {
      this.isFirstPage = isFirstPage;
      return this;
    }
    @Override
    StyleData.Builder isLastPage(Boolean isLastPage) {
      this.isLastPage = isLastPage;
      return this;
    }
    @Override
    StyleData.Builder lastPage(Integer lastPage) {
      this.lastPage = lastPage;
      return this;
    }
    @Override
    StyleData.Builder navigateFirstPage(Integer navigateFirstPage) {
      this.navigateFirstPage = navigateFirstPage;
      return this;
    }
    @Override
    StyleData.Builder navigateLastPage(Integer navigateLastPage) {
      this.navigateLastPage = navigateLastPage;
      return this;
    }
    @Override
    StyleData.Builder navigatePages(Integer navigatePages) {
      this.navigatePages = navigatePages;
      return this;
    }
    /**
     * Keeps the passed list by reference, so the built object shares it.
     */
    @Override
    StyleData.Builder navigatepageNums(List<Integer> navigatepageNums) {
      this.navigatepageNums = navigatepageNums;
      return this;
    }
    @Override
    StyleData.Builder nextPage(Integer nextPage) {
      this.nextPage = nextPage;
      return this;
    }
    @Override
    StyleData.Builder pageNum(Integer pageNum) {
      this.pageNum = pageNum;
      return this;
    }
    @Override
    StyleData.Builder pageSize(Integer pageSize) {
      this.pageSize = pageSize;
      return this;
    }
    @Override
    StyleData.Builder pages(Integer pages) {
      this.pages = pages;
      return this;
    }
    @Override
    StyleData.Builder prePage(Integer prePage) {
      this.prePage = prePage;
      return this;
    }
    @Override
    StyleData.Builder size(Integer size) {
      this.size = size;
      return this;
    }
    @Override
    StyleData.Builder startRow(Integer startRow) {
      this.startRow = startRow;
      return this;
    }
    @Override
    StyleData.Builder total(Integer total) {
      this.total = total;
      return this;
    }
    /**
     * Shares the passed list the same way as navigatepageNums; null is accepted and built as null.
     */
    @Override
    StyleData.Builder list(List<SingleStyle> list) {
      this.list = list;
      return this;
    }
    /**
     * Performs no required-property checks, so a fresh builder builds an object with all twenty
     * fields null; calling it again yields a new instance holding the same values and the same
     * list objects.
     */
    @Override
    public StyleData build() {
      // Arguments follow the constructor's parameter order exactly; adding a property means
      // updating the field, the setter, this call, equals, hashCode and toString together.
      return new AutoValue_StyleData(
          this.endRow,
          this.firstPage,
          this.hasNextPage,
          this.hasPreviousPage,
          this.isFirstPage,
          this.isLastPage,
          this.lastPage,
          this.navigateFirstPage,
          this.navigateLastPage,
          this.navigatePages,
          this.navigatepageNums,
          this.nextPage,
          this.pageNum,
          this.pageSize,
          this.pages,
          this.prePage,
          this.size,
          this.startRow,
          this.total,
          this.list);
    }
  }

}
