package com.jaldatec.util.wheelview;

/**
 * Wheel adapter interface.
 */
public interface WheelAdapter {

	/**
	 * Get items count
	 * @return the count of wheel items
	 */
	public int getItemsCount();
	
	/**
	 * Get a wheel item by index (0..items count)
	 * @param index the item index
	 * @return the wheel item text or null
	 */
	public String getItem(int index);
	
    /**
     * Get maximum length of the wheel item.
     * It is used to determine the best size of the wheel (height and width).
     * @return the maximum length of text
     */
    public int getMaximumLength();
}
