/*
 * Shows one page of templates as a grid. newInstance stores the page number and the per-page count
 * in the arguments. onCreate reads the page number, and onCreateView reads the count. onCreateView
 * then asks TemplateLoader for the column count and for that page's items, and attaches a
 * TemplateAdapter whose taps go to TemplateSelectHandler.
 */
package com.branelor.photoframes.babyphotoframes.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.babyphotoframes.R;
import com.branelor.photoframes.babyphotoframes.catalog.TemplateLoader;
import com.branelor.photoframes.babyphotoframes.template.NamedValue;

import java.util.ArrayList;

public class ItemPageFragment extends Fragment {
    int pageNumber;
    int itemsPerPage;

    /**
     * Values go into the arguments bundle rather than fields, so they are still there when the
     * fragment is recreated; the keys must match the reads below.
     */
    static ItemPageFragment newInstance(int countOfItemsOnPage, int pageNumber) {
        ItemPageFragment fragment = new ItemPageFragment();
        Bundle args = new Bundle();
        args.putInt("arg_page_number", pageNumber);
        args.putInt("arg_count_of_items_on_page", countOfItemsOnPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This read, like the one in onCreate, needs the arguments set by newInstance.
        itemsPerPage = getArguments().getInt("arg_count_of_items_on_page");
        // Inflated with a null parent, so the container's layout parameters are not applied to the
        // root.
        View root = inflater.inflate(R.layout.fragment_pager, null);

        RecyclerView recyclerView = root.findViewById(R.id.recycler_expand);

        Context context = root.getContext();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(context, TemplateLoader.getColumnCount(context)));

        // pageNumber was set in onCreate, which runs before onCreateView.
        ArrayList<NamedValue> items = TemplateLoader.getTemplatePage(context, pageNumber, itemsPerPage);
        // The handler gets the view's context, which its click casts to MainActivity.
        recyclerView.setAdapter(new TemplateAdapter(
                items, new TemplateSelectHandler(this, context)));

        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageNumber = getArguments().getInt("arg_page_number");
    }
}
