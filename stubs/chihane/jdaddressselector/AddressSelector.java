// Stand-in for JDAddressSelector chihane.jdaddressselector.AddressSelector: picks one item per level, asking the DataProvider for each next level.
package chihane.jdaddressselector;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector {

    private final Context context;
    private final int deep;
    private final LinearLayout view;
    private final TextView selectedText;
    private final ListView listView;
    private final ArrayList<ISelectAble> selected = new ArrayList<>();
    private DataProvider dataProvider;
    private SelectedListener listener;
    private List<ISelectAble> currentItems = new ArrayList<>();

    public AddressSelector(Context context, int deep) {
        this.context = context;
        this.deep = deep;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        selectedText = new TextView(context);
        listView = new ListView(context);
        view.addView(selectedText);
        view.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        listView.setOnItemClickListener((parent, itemView, position, id) -> select(currentItems.get(position)));
    }

    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        selected.clear();
        requestLevel(0, 0);
    }

    public void setSelectedListener(SelectedListener listener) {
        this.listener = listener;
    }

    public View getView() {
        return view;
    }

    private void requestLevel(int level, int preId) {
        dataProvider.provideData(level, preId, data -> {
            currentItems = data == null ? new ArrayList<ISelectAble>() : data;
            List<String> names = new ArrayList<>();
            for (ISelectAble item : currentItems) {
                names.add(item.getName());
            }
            listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        });
    }

    private void select(ISelectAble item) {
        selected.add(item);
        StringBuilder path = new StringBuilder();
        for (ISelectAble s : selected) {
            path.append(s.getName()).append(' ');
        }
        selectedText.setText(path.toString().trim());
        if (selected.size() < deep) {
            requestLevel(selected.size(), item.getId());
        } else if (listener != null) {
            listener.onAddressSelected(new ArrayList<>(selected));
        }
    }
}
