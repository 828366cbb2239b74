/*
 * Assigns the injected key directly to the fragment's javascriptKey field.
 */
package com.cyreza.vehicleapp.ui.home;

public final class HomeFragmentFieldInjector {
	public static void injectJavascriptKey(HomeFragment fragment, String javascriptKey) {
		fragment.javascriptKey = javascriptKey;
	}
}
