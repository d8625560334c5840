/*
 * Gson fills id, name, amount and the two description texts from each entry of the getPrice list.
 * select has a setter and is changed only by the app.
 */
package com.solvalin.accompaniment.net;

/**
 * One VIP price option; amount is in fen (1990 = ￥19.9). select is the screen's own state.
 */
public class Price {
    private int id;
    private String name;
    private int amount;
    private String discountDesc;
    private String originalPriceDesc;
    /**
     * Gson skips transient fields, so select starts false on every parsed Price and is never read
     * from or written to JSON.
     */
    private transient boolean select;

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getAmount() {
        return this.amount;
    }

    public String getDiscountDesc() {
        return this.discountDesc;
    }

    public String getOriginalPriceDesc() {
        return this.originalPriceDesc;
    }

    public boolean getSelect() {
        return this.select;
    }

    /**
     * Returns the same field as getSelect; the two getters can never disagree.
     */
    public boolean isSelect() {
        return this.select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
