/*
 * Runnable that switches MainActivity's sliding menu back to its content view.
 */
package unnamed;

import com.telmevia.tv.activity.MainActivity;

public class MainShowContentTask implements Runnable{

	final MainActivity mainActivity;

	public MainShowContentTask(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void run() {
		mainActivity.getSlidingMenu().showContent();
	}
}
