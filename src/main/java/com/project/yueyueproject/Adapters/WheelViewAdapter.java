package com.project.yueyueproject.Adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel Adapter interface
 */
public interface WheelViewAdapter {

	/**
	 * Gets items count
	 * @return the count of wheel items
	 */
	int getItemsCount();

	/**
	 * @param index the item index
	 * @param cache the item cached
	 * @return wheel cell view. It can be of Button, TextView, etc.
	 */
	View getItem(int index, View cache, ViewGroup parent);

	/**
	 * @param cache the item cached
	 * @return wheel cell view. It can be of Button, TextView, etc.
	 */
	View getEmptyItem(View cache, ViewGroup parent);

	// Data set observer
	/**
	 * Register DataSetObserver
	 * @param observer the observer to register
	 */
	void registerDataSetObserver(DataSetObserver observer);
	
	/**
	 * Unregister DataSetObserver
	 * @param observer the observer to unregister
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
}
