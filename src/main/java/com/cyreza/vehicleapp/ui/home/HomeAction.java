package com.cyreza.vehicleapp.ui.home;

/**
 * Closed set of home screen actions: the private constructor means only the nested classes can
 * extend it.
 */
public abstract class HomeAction {

	private HomeAction() {
	}


	public static final class Dismiss extends HomeAction {

		public Dismiss() {
		}
	}

	public static final class Close extends HomeAction {

		public Close() {
		}
	}

	public static final class Open extends HomeAction {

		public Open() {
		}
	}

	public static final class Retry extends HomeAction {

		public Retry() {
		}
	}

	public static final class Refresh extends HomeAction {

		public Refresh() {
		}
	}
}
