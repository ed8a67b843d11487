/*
 * Shows three images for one page of an ImagePagerAdapter and reports a tapped image back to that
 * adapter. The four-argument constructor stores the three urls in the arguments bundle, and the
 * first onCreateView reads them back. The view is inflated once and cached in rootView. loadImages
 * sends each entry to Glide either as text or as a parsed resource id. onViewClicked maps the
 * tapped view's id to its url and passes it to adapter.openImage.
 */
package com.bradavan.Appeal.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.adapter.ImagePagerAdapter;
import com.bradavan.Appeal.ui.view.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerFragment extends Fragment {

    /**
     * Entries are read by index 0 to 2 without bounds checks, so a list with fewer than three
     * entries throws IndexOutOfBoundsException.
     */
    List<String> urls = new ArrayList<>();
    @Bind(R.id.iv_url1)
    RoundCornerImageView ivUrl1;
    @Bind(R.id.iv_url2)
    RoundCornerImageView ivUrl2;
    @Bind(R.id.iv_url3)
    RoundCornerImageView ivUrl3;
    private View rootView;
    /**
     * Not stored in the arguments, so after recreation it stays null until setAdapter is called; a
     * tap before then throws NullPointerException in onUrlSelected.
     */
    private ImagePagerAdapter adapter;

    /**
     * The system recreates the fragment through this constructor; the urls come back with the
     * arguments, and the pager adapter hands itself over again in instantiateItem.
     */
    public ImagePagerFragment() {
    }

    /**
     * Each value may be either a web address or an integer written as text; loadImages decides per
     * entry.
     */
    public ImagePagerFragment(String url1, String url2, String url3, ImagePagerAdapter adapter) {
        urls.add(url1);
        urls.add(url2);
        urls.add(url3);
        this.adapter = adapter;
        Bundle arguments = new Bundle();
        // The cast holds because urls is still the ArrayList created at the field.
        arguments.putStringArrayList("urls", (ArrayList<String>) urls);
        setArguments(arguments);
    }

    public void setAdapter(ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }

    public int getLayoutId() {
        return R.layout.imagefragment;
    }

    public void bindViews() {
        ButterKnife.bind(this, rootView);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates, binds and loads; later calls return the cached view as it
        // is.
        if (rootView == null) {
            // Requires a bundle holding "urls"; with no arguments, getArguments() returns null and
            // this throws.
            urls = getArguments().getStringArrayList("urls");
            // Inflated with a null parent, so layout params from the layout's root element are not
            // applied against a container.
            rootView = View.inflate(getActivity(), getLayoutId(), null);
            bindViews();
            loadImages();
        }
        return rootView;
    }

    public void loadImages() {
        // 根据是否包含http字段区分是网络图片还是本地图片
        if (urls.get(0).contains("http")) {
            // contains matches "http" anywhere in the value, so "https" addresses also take this
            // branch.
            Glide.with(getActivity()).load(urls.get(0)).into(ivUrl1);
        } else {
            // A value such as "12345" is parsed to 12345 and loaded as a resource id, while a
            // value such as "a.png" throws NumberFormatException.
            Glide.with(getActivity()).load(Integer.parseInt(urls.get(0))).into(ivUrl1);
        }
        if (urls.get(1).contains("http")) {
            Glide.with(getActivity()).load(urls.get(1)).into(ivUrl2);
        } else {
            Glide.with(getActivity()).load(Integer.parseInt(urls.get(1))).into(ivUrl2);
        }
        if (urls.get(2).contains("http")) {
            Glide.with(getActivity()).load(urls.get(2)).into(ivUrl3);
        } else {
            Glide.with(getActivity()).load(Integer.parseInt(urls.get(2))).into(ivUrl3);
        }
    }

    private void onUrlSelected(String url) {
        adapter.openImage(url);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three image fields; rootView itself stays cached.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_url1, R.id.iv_url2, R.id.iv_url3})
    public void onViewClicked(View view) {
        // The clicked id picks the index: iv_url1 opens urls.get(0), iv_url2 opens urls.get(1),
        // iv_url3 opens urls.get(2); any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_url1:
                onUrlSelected(urls.get(0));
                break;
            case R.id.iv_url2:
                onUrlSelected(urls.get(1));
                break;
            case R.id.iv_url3:
                onUrlSelected(urls.get(2));
                break;
        }
    }

}
