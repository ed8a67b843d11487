/*
 * Filter bar with three tabs (smart sort, nearby and type) that share one RecyclerView inside
 * sortLayout. Clicking a tab highlights it, shows sortLayout and swaps in that tab's
 * FilterAdapter, filling a default list if none was set; clicking the open tab again hides it.
 * Choosing a row makes it the only selected item of its list and writes a value for that tab into
 * the shared filterParams map. It then relabels the tab and passes the whole map to
 * OnFilterChangeListener. The open flags track which tab is showing, and dismissPopup clears all
 * three whenever the panel closes.
 */
package com.bradavan.Appeal.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.local.ConditionFilterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 智能排序、附近筛选、类型筛选
 */

public class FilterView3 extends LinearLayout implements View.OnClickListener {
    private LinearLayout smartLayout;//智能排序
    private LinearLayout sortLayout;//智能、附近、类型布局父布局
    private LinearLayout nearbyLayout;//附近
    private LinearLayout typeLayout;//类型
    private TextView smartSortText;//智能排序文字
    private TextView nearbyText;//附近排序文字
    private TextView typeText;//全部类型文字
    private ImageView filterImage;
    private ImageView smartImage;
    private ImageView nearbyImage;
    /**
     * At most one of the three open flags is true. Each tab branch of onClick sets its own flag
     * and clears the other two, and dismissPopup clears all of them.
     */
    private boolean smartOpen;//智能
    private boolean nearbyOpen;//附近
    private boolean typeOpen;//类型
    private RecyclerView recyclerView;
    private TextView backgroundView;//透明蒙板

    /**
     * The lists are built lazily in onClick unless they are supplied through the setters; each
     * adapter keeps the list it was created with.
     */
    private List<ConditionFilterBean> typeList;//类型筛选
    private List<ConditionFilterBean> nearbyList;//附近筛选
    private List<ConditionFilterBean> smartSortList;//智能排序
    private FilterAdapter typeAdapter;
    private FilterAdapter nearbyAdapter;
    private FilterAdapter smartAdapter;

    private ObjectAnimator alphaAnimator;
    private View bottomView;
    private PopupWindow popupWindow = null;
    private View popupView;

    /**
     * Keeps the latest value for each of the keys smart, nearby and type across all tabs, so every
     * callback also carries the choices made in the other tabs.
     */
    private Map<String, String> filterParams = new HashMap<>();
    private OnFilterChangeListener listener;
    private Context context;

    public FilterView3(Context context) {
        this(context, null);
    }

    public FilterView3(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterView3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The inflated layout must contain every id looked up below; click listeners are bound
        // only after all views have been found.
        LayoutInflater.from(context).inflate(R.layout.layout_filter3, this);
        bottomView = findViewById(R.id.view);
        smartSortText = (TextView) findViewById(R.id.tv_smart_sort);
        nearbyText = (TextView) findViewById(R.id.tv_nearby_text);
        typeText = (TextView) findViewById(R.id.tv_filter_text);
        smartLayout = (LinearLayout) findViewById(R.id.ll_smart);
        sortLayout = (LinearLayout) findViewById(R.id.ll_sort);
        nearbyLayout = (LinearLayout) findViewById(R.id.ll_nearby);
        typeLayout = (LinearLayout) findViewById(R.id.ll_type);
        smartImage = (ImageView) findViewById(R.id.img_smart);
        nearbyImage = (ImageView) findViewById(R.id.img_nearby);
        filterImage = (ImageView) findViewById(R.id.img_filter);
        recyclerView = (RecyclerView) findViewById(R.id.rcy_filter);//父布局的RecyclerView
        backgroundView = (TextView) findViewById(R.id.fl_hide_background_filter);
        bindClickListeners();//绑定所有布局的点击事件
    }

    private void bindClickListeners() {
        smartLayout.setOnClickListener(this);
        nearbyLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //当线性布局可见时再次点击已打开的一项，将线性布局隐藏
        boolean sameTabOpen = (v.getId() == R.id.ll_smart && smartOpen)
                || (v.getId() == R.id.ll_nearby && nearbyOpen)
                || (v.getId() == R.id.ll_type && typeOpen);
        // sameTabOpen is computed before any flag changes. Example: with the smart tab open and
        // sortLayout visible, clicking smart again hides sortLayout, and the switch below reaches
        // dismissPopup because smartOpen is still true. Clicking nearby instead keeps sortLayout
        // visible and switches its content.
        if (sortLayout.getVisibility() == View.VISIBLE && sameTabOpen) {
            sortLayout.setVisibility(View.GONE);
        } else {
            sortLayout.setVisibility(View.VISIBLE);
        }
        switch (v.getId()) {
            case R.id.ll_smart://智能
                // Opening the smart tab makes it the only open tab and the only highlighted one.
                if (smartOpen == false) {
                    smartOpen = true;
                    nearbyOpen = false;
                    typeOpen = false;
                    //改变文本颜色和ImageView对应图片
                    setTextColorByType(0);
                    // The three default entries are used when no list was set or the set list is
                    // empty. A list given after the adapter exists is not shown, because the
                    // adapter holds the earlier reference.
                    if (smartSortList == null || smartSortList.size() == 0) {
                        smartSortList = new ArrayList<>();
                        smartSortList.add(new ConditionFilterBean("综合排序"));
                        smartSortList.add(new ConditionFilterBean("好评率最高"));
                        smartSortList.add(new ConditionFilterBean("拨打次数最高"));
                    }
                    //如果PopupView为空，初始化PopupView
                    if (popupView == null) {
                        initPopupView();
                    }
                    // Tapping the translucent background closes the panel exactly as closePopup
                    // does; the listener is set again on each opening with the same behaviour.
                    backgroundView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sortLayout.setVisibility(View.GONE);
                            dismissPopup();
                        }
                    });
                    //如果SmartAdapter为空，初始化SmartAdapter
                    if (smartAdapter == null) {
                        // Adapter type 0 tells FilterAdapter to write the smart key. The layout
                        // manager is set only when an adapter is first created; later openings
                        // just swap adapters on the same RecyclerView.
                        smartAdapter = new FilterAdapter(smartSortList, 0);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        recyclerView.setAdapter(smartAdapter);
                    }else{
						recyclerView.setAdapter(smartAdapter);
					}
                } else {
                    // Reached when this tab was already open: sortLayout was hidden above, and
                    // this clears the open flags.
                    dismissPopup();
                }
                break;
            case R.id.ll_nearby://附近
                if (nearbyOpen == false) {
                    nearbyOpen = true;
                    smartOpen = false;
                    typeOpen = false;
                    setTextColorByType(1);
                    // As with the smart tab, the defaults replace a null or empty list;
                    // FilterAdapter maps the four rows to distance values.
                    if (nearbyList == null || nearbyList.size() == 0) {
                        nearbyList = new ArrayList<>();
                        nearbyList.add(new ConditionFilterBean("1km"));
                        nearbyList.add(new ConditionFilterBean("5km"));
                        nearbyList.add(new ConditionFilterBean("10km"));
                        nearbyList.add(new ConditionFilterBean("全部"));
                    }
                    if (popupView == null) {
                        initPopupView();
                    }
                    backgroundView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sortLayout.setVisibility(View.GONE);
                            dismissPopup();
                        }
                    });
                    if (nearbyAdapter == null) {
                        // Adapter type 1 selects the nearby key.
                        nearbyAdapter = new FilterAdapter(nearbyList, 1);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        recyclerView.setAdapter(nearbyAdapter);
						}else{
							recyclerView.setAdapter(nearbyAdapter);
						}
                } else {
                    dismissPopup();
                }
                break;
            case R.id.ll_type://全部类型
                if (typeOpen == false) {
                    typeOpen = true;
                    nearbyOpen = false;
                    smartOpen = false;
                    setTextColorByType(2);
                    // Unlike the other two tabs, only a null list is replaced here, so an empty
                    // list passed to setTypeList stays empty and the panel shows no rows.
                    if (typeList == null) {
                        typeList = new ArrayList<>();
                        typeList.add(new ConditionFilterBean("全部"));
                        typeList.add(new ConditionFilterBean("个人"));
                        typeList.add(new ConditionFilterBean("企业"));
                    }
                    if (popupView == null) {
                        initPopupView();
                    }
                    backgroundView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sortLayout.setVisibility(View.GONE);
                            dismissPopup();
                        }
                    });
                    if (typeAdapter == null) {
                        // Type 3 goes to FilterAdapter's catch-all branch, which writes the type
                        // key; setTextColorByType uses 2 for this same tab.
                        typeAdapter = new FilterAdapter(typeList, 3);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        recyclerView.setAdapter(typeAdapter);
						}else{
							recyclerView.setAdapter(typeAdapter);
						}
                } else {
                    dismissPopup();
                }
                break;
            default:
                break;
        }
    }

    private void createPopup() {
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.dialogWindowAnim);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popupWindow隐藏时重置状态
                resetTextColors();
                popupWindow.setFocusable(false);
            }
        });
    }

    /**
     * Inflates popupView once, starts backgroundView fully transparent, and fades it in each time
     * the RecyclerView gains focus.
     */
    private void initPopupView() {
        popupView = LayoutInflater.from(context).inflate(R.layout.layout_popup_filter3, null);
        backgroundView.setAlpha(0);//先将背景设置为不可见
        recyclerView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setAlphaAnimator(backgroundView);
                }
            }
        });
    }

    /**
     * Hides the panel for callers outside this view and clears the open flags, so the next tab
     * click opens that tab.
     */
    public void closePopup() {
        sortLayout.setVisibility(View.GONE);
        dismissPopup();
    }

    public boolean isPopupShowing() {
        // The panel counts as showing whenever sortLayout is visible, even with no PopupWindow.
        // Otherwise the window's own state decides, and the result is false if no window was made.
        if (sortLayout.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (popupWindow != null) {
            return popupWindow.isShowing();

        } else {
            return false;
        }
    }

    //给透明背景加上动画
    private void setAlphaAnimator(View targetView) {
        if (targetView != null) {
            // The animator is built once, for the first target passed in, and then reused. Every
            // later start animates that same view from 0 to 1 over 1100 ms.
            if (alphaAnimator == null) {
                alphaAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 0.0f, 1.0f);
                alphaAnimator.setDuration(1100);
            }
            alphaAnimator.start();
        }
    }

    private void dismissPopup() {
        // The window is dismissed and the tab colours reset only when a window exists and is
        // showing; the open flags are cleared in every case.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            resetTextColors();
        }
        nearbyOpen = false;
        smartOpen = false;
        typeOpen = false;
    }

    /**
     * @param type 对应类型
     */
    private void setTextColorByType(int type) {
        // Types 0, 1 and 2 highlight the smart, nearby and type tab in theme green with an up
        // arrow, and set the other two to the plain colour with a down arrow; any other value
        // changes nothing.
        switch (type) {
            case 0://智能排序
                nearbyText.setTextColor(context.getResources().getColor(R.color.filter_text_color));
                nearbyImage.setImageResource(R.drawable.drop_down_unselected);
                typeText.setTextColor(context.getResources().getColor(R.color.filter_text_color));
                filterImage.setImageResource(R.drawable.drop_down_unselected);
                smartSortText.setTextColor(context.getResources().getColor(R.color.app_theme_green));
                smartImage.setImageResource(R.drawable.drop_up_selected);
                break;
            case 1://附近筛选
                nearbyText.setTextColor(context.getResources().getColor(R.color.app_theme_green));
                nearbyImage.setImageResource(R.drawable.drop_up_selected);
                typeText.setTextColor(context.getResources().getColor(R.color.filter_text_color));
                filterImage.setImageResource(R.drawable.drop_down_unselected);
                smartSortText.setTextColor(context.getResources().getColor(R.color.filter_text_color));
                smartImage.setImageResource(R.drawable.drop_down_unselected);
                break;
            case 2://全部筛选
                nearbyText.setTextColor(context.getResources().getColor(R.color.filter_text_color));
                nearbyImage.setImageResource(R.drawable.drop_down_unselected);
                typeText.setTextColor(context.getResources().getColor(R.color.app_theme_green));
                filterImage.setImageResource(R.drawable.drop_up_selected);
                smartSortText.setTextColor(context.getResources().getColor(R.color.filter_text_color));
                smartImage.setImageResource(R.drawable.drop_down_unselected);
                break;
            default:
                break;
        }
    }

    /**
     * 重置三个Text的颜色
     */
    private void resetTextColors() {
        // Leaves the tabs as if none were chosen: all three labels in the plain colour with down
        // arrows.
        nearbyText.setTextColor(context.getResources().getColor(R.color.filter_text_color));
        nearbyImage.setImageResource(R.drawable.drop_down_unselected);
        typeText.setTextColor(context.getResources().getColor(R.color.filter_text_color));
        filterImage.setImageResource(R.drawable.drop_down_unselected);
        smartSortText.setTextColor(context.getResources().getColor(R.color.filter_text_color));
        smartImage.setImageResource(R.drawable.drop_down_unselected);
    }

    /**
     * 设置智能排序显示内容
     */
    private void setSmartTextChange(String text) {
        // A null or empty label leaves the tab text as it was; the nearby and type setters below
        // follow the same rule.
        if (!TextUtils.isEmpty(text)) {
            smartSortText.setText(text);
        }
    }

    /**
     * 设置附近筛选显示内容
     */
    private void setNearbyTextChange(String text) {
        if (!TextUtils.isEmpty(text)) {
            nearbyText.setText(text);
        }
    }

    /**
     * 设置全部类型筛选显示内容
     */
    private void setTypeTextChange(String text) {
        if (!TextUtils.isEmpty(text)) {
            typeText.setText(text);
        }
    }

    public void setBaseItemClickListener(OnFilterChangeListener listener) {
        // Without a listener, row clicks still change the selection, but neither filterParams nor
        // the tab labels are updated.
        this.listener = listener;
    }

    public void setSmartSortList(List<ConditionFilterBean> smartSortList) {
        // A null list is ignored, so the current or default list stays; the nearby and type
        // setters work the same way.
        if (smartSortList != null) {
            this.smartSortList = smartSortList;
        }
    }

    public void setNearByList(List<ConditionFilterBean> nearByList) {
        if (nearByList != null) {
            this.nearbyList = nearByList;
        }
    }

    public void setTypeList(List<ConditionFilterBean> typeList) {
        if (typeList != null) {
            this.typeList = typeList;
        }
    }

    public interface OnFilterChangeListener {
        /**
         * Receives the shared map itself, so later selections keep changing that same instance.
         */
        void onFilterChanged(Map<String, String> filterParams);
    }

    /**
     * One row adapter serves all three tabs; filterType decides which key of filterParams a
     * selection writes.
     */
    private class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
        private Context context;
        private List<ConditionFilterBean> items;
        /**
         * 筛选类型，0为智能排序，1为附近筛选，其他为类型筛选
         */
        private int filterType;

        public FilterAdapter(List<ConditionFilterBean> items, int filterType) {
            this.items = items;
            this.filterType = filterType;
        }

        @Override
        public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The context is taken from the parent when a view is created and is then used by
            // onBindViewHolder for colours.
            context = parent.getContext();
            View filterItem = LayoutInflater.from(context).inflate(R.layout.item_filter_view_3, parent, false);
            return new FilterViewHolder(filterItem);
        }

        @Override
        public void onBindViewHolder(final FilterViewHolder holder, final int position) {
            // A row's look follows the bean's select flag: icon shown with the selected colour
            // when set, icon hidden with the plain colour otherwise.
            ConditionFilterBean conditionItemData = items.get(position);
            holder.textView.setText(conditionItemData.getCondition());
            if (conditionItemData.isSelect()) {
                holder.selectIcon.setVisibility(View.VISIBLE);
                holder.textView.setTextColor(context.getResources().getColor(R.color.filter3_text_selected));
            } else {
                holder.selectIcon.setVisibility(View.GONE);
                holder.textView.setTextColor(context.getResources().getColor(R.color.filter_text_color));
            }
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every row click first hides the panel and ends in dismissPopup, whatever was
                    // chosen.
                    sortLayout.setVisibility(View.GONE);
                    ConditionFilterBean conditionItemData = items.get(position);
                    boolean selected = conditionItemData.isSelect();
                    // Tapping the row that is already selected deselects it, sets that tab's key
                    // to an empty string rather than removing it, and restores the tab's default
                    // label.
                    if (selected) {
                        conditionItemData.setSelect(!selected);
                        holder.selectIcon.setVisibility(View.GONE);
                        holder.textView.setTextColor(context.getResources().getColor(R.color.filter_text_color));
                        if (listener != null) {
                            if (filterType == 0) {
                                //智能排序
                                filterParams.put("smart", "");
                                setSmartTextChange("智能排序");
                            } else if (filterType == 1) {
                                //附近筛选
                                filterParams.put("nearby", "");
                                setNearbyTextChange("附近筛选");
                            } else {
                                //类型筛选
                                filterParams.put("type", "");
                                setTypeTextChange("类型筛选");
                            }
                            listener.onFilterChanged(filterParams);
                        }
                    } else {
                        // Clears the flag on every item so at most one row per list stays
                        // selected; only the tapped holder's view is updated here.
                        for (int index = 0; index < items.size(); index++) {
                            items.get(index).setSelect(false);
                        }
                        // Inverting the earlier false always selects the row, so the check that
                        // follows always passes.
                        conditionItemData.setSelect(!selected);
                        if (conditionItemData.isSelect()) {
                            holder.selectIcon.setVisibility(View.VISIBLE);
                            holder.textView.setTextColor(context.getResources().getColor(R.color.filter3_text_selected));
                            if (listener != null) {
                                if (filterType == 0) {
                                    //智能排序
                                    switch (position) {
                                        // Rows 0, 1 and 2 of the smart list map to sortBy,
                                        // commentBy and callBy. A row beyond these keeps the
                                        // earlier smart value, yet the label still changes and the
                                        // listener is still called.
                                        case 0:
                                            filterParams.put("smart", "sortBy");
                                            break;
                                        case 1:
                                            filterParams.put("smart", "commentBy");
                                            break;
                                        case 2:
                                            filterParams.put("smart", "callBy");
                                            break;
                                        default:
                                            break;
                                    }
                                    setSmartTextChange(conditionItemData.getCondition());
                                } else if (filterType == 1) {
                                    //附近排序
                                    switch (position) {
                                        // Each default distance row writes its value in metres, so
                                        // the 5km row at position 1 writes 5000. Row 3 writes an
                                        // empty string, the same value that deselecting writes.
                                        case 0:
                                            filterParams.put("nearby", "1000");
                                            break;
                                        case 1:
                                            filterParams.put("nearby", "5000");
                                            break;
                                        case 2:
                                            filterParams.put("nearby", "10000");
                                            break;
                                        case 3:
                                            filterParams.put("nearby", "");
                                            break;
                                        default:
                                            break;
                                    }
                                    setNearbyTextChange(conditionItemData.getCondition());
                                } else {
                                    //类型筛选
                                    switch (position) {
                                        // Row 0 writes an empty string, and rows 1 and 2 write 0
                                        // and 1. Example: after commentBy was chosen in the smart
                                        // tab, picking row 2 here sends smart=commentBy together
                                        // with type=1.
                                        case 0:
                                            filterParams.put("type", "");
                                            break;
                                        case 1:
                                            filterParams.put("type", "0");
                                            break;
                                        case 2:
                                            filterParams.put("type", "1");
                                            break;
                                        default:
                                            break;
                                    }
                                    setTypeTextChange(conditionItemData.getCondition());
                                }
                                // Called once per selection with the full map, including keys
                                // written by earlier choices in other tabs.
                                listener.onFilterChanged(filterParams);
                            }
                        }
                    }
                    dismissPopup();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the list held since construction, so lists replaced later through the setters
            // are not reflected.
            return items.size();
        }

        class FilterViewHolder extends RecyclerView.ViewHolder {
            View rootView;
            TextView textView;
            ImageView selectIcon;
            View bottomLine;

            /**
             * Looks up the row's views once so that binding does not search the hierarchy again.
             */
            public FilterViewHolder(View itemView) {
                super(itemView);
                rootView = itemView;
                textView = (TextView) rootView.findViewById(R.id.tv_filter3_text);
                selectIcon = (ImageView) rootView.findViewById(R.id.img_filter3_select);
                bottomLine = rootView.findViewById(R.id.view_bottom_line);
            }
        }
    }
}
