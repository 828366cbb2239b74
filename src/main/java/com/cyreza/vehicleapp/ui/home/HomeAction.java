/*
 * Closed set of home-screen user actions: the private constructor means only the nested final
 * subclasses can exist, and none of them carries any data.
 */
package com.cyreza.vehicleapp.ui.home;

public abstract class HomeAction {

	private HomeAction() {
	}


	public static final class NoAds extends HomeAction {

		public NoAds() {
		}
	}

	public static final class ReScan extends HomeAction {

		public ReScan() {
		}
	}

	public static final class FindRecord extends HomeAction {

		public FindRecord() {
		}
	}

	public static final class ClickProfile extends HomeAction {

		public ClickProfile() {
		}
	}

	public static final class GoToHistory extends HomeAction {

		public GoToHistory() {
		}
	}
}
