/*
 * Base for content fragments: it builds explicit intents from the hosting activity and asks a
 * hosting MainActivity to toggle its menu.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.telmevia.tv.activity.MainActivity;

public class BaseFragment extends Fragment    //定义Fragment用于跳转页面
{
    /**
     * Builds an explicit intent from the hosting activity to target.
     */
    public Intent createIntent(Class<?> target){
        Intent intent = new Intent();
        intent.setClass(getActivity(), target);
        return intent;
    }

    /**
     * Does nothing while the fragment is detached or hosted by any other activity.
     */
    public void toggleMainMenu(){
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.toggle();
        }
    }
}
