/*
 * A RecyclerView adapter for a grid of service pictures, where each AddServicePicBean's url
 * decides how its cell looks. The literal "0" shows an add tile, a url starting with "http" shows
 * a remote image with a review-status label, and any other url is loaded as a local file.
 * bindHolder wires the picture, the delete icon and the status label to listeners made by
 * createClickListener, and these pass the row position to the ServicePicListener set through
 * setListener. The Context is captured in createHolder and used by bindHolder for colours, so
 * binding depends on a holder having been created first.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.local.AddServicePicBean;
import com.bradavan.Appeal.model.http.ImageLoader;

import java.io.File;
import java.util.List;

public class ServicePicAdapter extends RecyclerView.Adapter{
    /**
     * Taken from the parent in createHolder; it is null until the first holder is created.
     */
    private Context context;
    private List<AddServicePicBean> items;
    /**
     * Holds only the most recently created listener, so earlier rows keep their own listener
     * objects.
     */
    private View.OnClickListener clickListener;
    /**
     * May be null; every click checks it first, so clicks do nothing until setListener is called
     * or after release.
     */
    private ServicePicListener listener;
    public interface ServicePicListener{
        /**
         * 删除图片
         * @param index 删除的图片位置
         */
        void onDeleteClick(int index);


        /**
         * 点击添加照片
         * @param index 添加图片位置
         */
        void onAddClick(int index);

        /**
         * 编辑
         */
        void onEditClick(int index);

        /**
         * 驳回原因
         */
        void onDetailClick(int index);
    }

    /**
     * The list must not be null, because getItemCount calls size on it directly.
     */
    public ServicePicAdapter(List<AddServicePicBean> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever returns ServicePicHolder.
        bindHolder((ServicePicHolder)holder, position);
    }

    public ServicePicHolder createHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_service_pic, parent, false);
        return new ServicePicHolder(itemView);
    }

    /**
     * Replaces the list and redraws every cell; the new list must not be null.
     */
    public void setItems(List<AddServicePicBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void bindHolder(ServicePicHolder holder, final int position) {
        // The url "0" marks the add tile: the delete icon and status label are hidden, and a tap
        // goes to onAddClick.
        if ("0".equals(items.get(position).getUrl())){
            holder.picView.setImageResource(R.drawable.add_pic);
            holder.deleteView.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.GONE);
            holder.picView.setOnClickListener(createClickListener(1,position));
        }else {
            // Remote images show a status label. Because cells are recycled, each status branch
            // sets the delete icon's visibility and every click listener explicitly.
            if (items.get(position).getUrl().startsWith("http")){
                ImageLoader.getInstance().load(items.get(position).getUrl(),holder.picView);
                int status = items.get(position).getStatus();
                holder.statusView.setVisibility(View.VISIBLE);
                switch (status){
                    // Status 1 hides delete and removes both picture and label clicks, so the cell
                    // cannot be changed.
                    case 1:
                        holder.statusView.setText("审核中");
                        holder.statusView.setTextColor(context.getResources().getColor(R.color.white));
                        holder.deleteView.setVisibility(View.GONE);
                        holder.picView.setOnClickListener(null);
                        holder.statusView.setOnClickListener(null);
                     break;
                    // Status 2 is the only case where a tap on the label calls onDetailClick,
                    // through type 4.
                    case 2:
                        holder.statusView.setText("已驳回 详情");
                        holder.statusView.setTextColor(context.getResources().getColor(R.color.red));
                        holder.deleteView.setVisibility(View.VISIBLE);
                        holder.deleteView.setOnClickListener(createClickListener(0,position));
                        holder.picView.setOnClickListener(createClickListener(3,position));
                        holder.statusView.setOnClickListener(createClickListener(4,position));
                     break;
                    case 3:
                        holder.statusView.setText("已认证");
                        holder.statusView.setTextColor(context.getResources().getColor(R.color.app_theme_green));
                        holder.deleteView.setVisibility(View.VISIBLE);
                        holder.deleteView.setOnClickListener(createClickListener(0,position));
                        holder.picView.setOnClickListener(createClickListener(3,position));
                        holder.statusView.setOnClickListener(null);
                     break;
                    // Any status other than 1, 2 or 3 gets the white label with delete and edit
                    // enabled, the same as status 3 but in a different colour.
                    default:
                        holder.statusView.setText("未认证");
                        holder.statusView.setTextColor(context.getResources().getColor(R.color.white));
                        holder.deleteView.setVisibility(View.VISIBLE);
                        holder.deleteView.setOnClickListener(createClickListener(0,position));
                        holder.picView.setOnClickListener(createClickListener(3,position));
                        holder.statusView.setOnClickListener(null);
                }
            }else {
                // A url not starting with "http" is treated as a local file path and shown without
                // a status label.
                ImageLoader.getInstance().load(new File(items.get(position).getUrl()),holder.picView);
                holder.deleteView.setVisibility(View.VISIBLE);
                holder.statusView.setVisibility(View.GONE);
                holder.deleteView.setOnClickListener(createClickListener(0,position));
                holder.picView.setOnClickListener(createClickListener(3,position));
                holder.statusView.setOnClickListener(null);
            }

        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    // 类型：删除事件(0)、添加事件(1)、点击事件(3)、其余为驳回原因(4)
    private View.OnClickListener createClickListener(final int type,final int position){
        // A new listener is made on every call, with type and position fixed at bind time. For
        // example, type 0 at position 2 calls onDeleteClick(2).
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0){
                    if (listener != null){
                        listener.onDeleteClick(position);
                    }
                }else if (type == 1){
                    if (listener != null){
                        listener.onAddClick(position);
                    }
                }else if (type == 3){
                    if (listener != null){
                        listener.onEditClick(position);
                    }
                }else {
                    if (listener != null){
                        listener.onDetailClick(position);
                    }
                }
            }
        };
        return clickListener;
    }

    public void setListener(ServicePicListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the listener references so clicks become no-ops and the listener object is no longer
     * held here.
     */
    public void release(){
        if (listener != null){
            listener = null;
        }
        if (clickListener != null){
            clickListener = null;
        }
    }

   /**
    * Looks up the picture, the delete icon and the status label once per inflated item view.
    */
   static class ServicePicHolder extends RecyclerView.ViewHolder {
        ImageView picView;
        ImageView deleteView;
        TextView statusView;
        public ServicePicHolder(View view) {
            super(view);
            picView = (ImageView) view.findViewById(R.id.iv_add_service_pic);
            deleteView = (ImageView) view.findViewById(R.id.iv_delete);
            statusView = (TextView) view.findViewById(R.id.tv_service_pic_status);
        }
    }
}
