package com.veldazo.sunshine.ui.goods.detail;

/**
 * Captures a group and child index, so createRoundedImage knows which combo the incoming String
 * belongs to.
 */
final class ComboPriceMapper implements com.annimon.stream.function.Function {
  private final int groupIndex;

  private final int childIndex;

  private ComboPriceMapper(int groupIndex, int childIndex) {
    this.groupIndex = groupIndex;
    this.childIndex = childIndex;
  }

  public static com.annimon.stream.function.Function create(int groupIndex, int childIndex) {
    return new ComboPriceMapper(groupIndex, childIndex);
  }

  @Override
  public Object apply(Object o) {
    return GoodsDetailFragment.createRoundedImage(groupIndex, childIndex, (String) o);
  }
}
