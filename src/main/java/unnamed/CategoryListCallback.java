/*
 * Each reply first ends the list's refresh. A "success" result rebuilds fragment.items with one
 * CategoryItem per element of "data"; any other result shows the server's error_msg in a dialog. A
 * network failure shows a toast.
 */
package unnamed;

import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the drawer's "分类" section from the category.list reply.
 */
class CategoryListCallback extends ResponseHandler {

	final CategoryFragment fragment;

	CategoryListCallback(CategoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleResponse(String response) {
		// A fragment with no activity has no views left to update, so the reply is dropped.
		if (fragment.getActivity() == null) {
			return;
		}
		fragment.listView.stopRefresh();
		String result = ApiClient.getField(response, "result");
		if ("success".equals(result)) {
			try {
				JSONArray data = new JSONObject(response).getJSONArray("data");
				// The old items are cleared only after "data" is found. A bad element partway
				// through leaves just the items parsed before it.
				fragment.items.clear();
				for (int i = 0; i < data.length(); i++) {
					CategoryItem item = new CategoryItem();
					item.setCategoryId(data.getJSONObject(i).getString("id"));
					item.setCategoryName(data.getJSONObject(i).getString("name"));
					fragment.items.add(item);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			fragment.adapter.notifyDataSetChanged();
		} else {
			ApiClient.buildDialog(fragment.getActivity(),
					"出现错误——\n错误信息:" + ApiClient.getField(response, "error_msg"), false).create().show();
		}
	}

	@Override
	public void handleError(Throwable error) {
		if (fragment.getActivity() != null) {
			fragment.listView.stopRefresh();
			Toast.makeText(fragment.getActivity(), "网络异常，也许您没有连接网络?\n请检查网络后下拉刷新",
					Toast.LENGTH_LONG).show();
		}
	}
}
