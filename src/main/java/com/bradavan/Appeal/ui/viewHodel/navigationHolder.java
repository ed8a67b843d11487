/*
 * Summarises one public-transit route option from the Baidu map SDK. createView inflates the row
 * and binds the annotated text views through ButterKnife. bindData then walks the route's steps
 * and builds a single line of bus, subway and walking legs, and shows the total distance and
 * duration. The first step is written without a separator, and each later step is prefixed with "
 * -- ".
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.route.TransitRouteLine;
import com.bradavan.Appeal.R;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class navigationHolder extends BaseHolder<TransitRouteLine> {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_distance)
    TextView tvTrim;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public navigationHolder(Context context, ViewGroup parent, BaseAdapter2 baseAdapter, int position, TransitRouteLine bean) {
        super(context, parent, baseAdapter, position, bean);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {



        View view = View.inflate(context, R.layout.item_nacigation, null);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void bindData(TransitRouteLine bean, int position) {
        // StringBuffer collects the summary of every step in route order.
        List<TransitRouteLine.TransitStep> allStep = bean.getAllStep();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < allStep.size(); i++) {
            TransitRouteLine.TransitStep.TransitRouteStepType stepType = allStep.get(i).getStepType();
            if (i==0){
                // Only the bus, subway and walking step types add text; any other type is skipped.
                switch (stepType){
                    case BUSLINE:{
                        String instructions = allStep.get(i).getInstructions();
                        // Keeps the text after "坐" up to and including "路", giving the bus line
                        // name after the "公交" label.
                        // If "路" is absent, the text after "坐" runs to the end.
                        int beginIndex = instructions.indexOf("坐")+1;
                        int endIndex = instructions.indexOf("路")+1;
                        if (endIndex < beginIndex){endIndex = instructions.length();}
                        stringBuffer.append("公交"+instructions.substring(beginIndex,endIndex));
                        break;
                    }

                    case SUBWAY:{
                        String instructions = allStep.get(i).getInstructions();

                        // The subway text runs from the first "地" through the first "线", or from
                        // the start if "地" is absent. For example "乘地铁2号线" gives "地铁2号线".
                        int firstIndexOf = instructions.indexOf("地");
                        int firstBeginIndex = firstIndexOf==-1 ? 0 : firstIndexOf;
                        stringBuffer.append(instructions.substring(firstBeginIndex,instructions.indexOf("线")+1));
                        break;
                    }
                    case WAKLING:{
                        String instructions = allStep.get(i).getInstructions();
                        // A walking step keeps only the text before its first comma.
                        instructions = instructions.split(",")[0];
                        stringBuffer.append(instructions);
                        break;
                    }

                }
            }else {
                switch (stepType){
                    case BUSLINE:{
                        String instructions = allStep.get(i).getInstructions();
                        // A later bus step keeps the text from "坐" up to but not including the
                        // last character, for example "坐10路。" gives "坐10路".
                        stringBuffer.append(" -- "+instructions.substring(instructions.indexOf("坐"),instructions.length()-1));
                        break;
                    }

                    case SUBWAY:{
                        String instructions = allStep.get(i).getInstructions();

                int indexOf = instructions.indexOf("地");
                int brginIndex = 0;
                // As with the first step, the subway text starts at "地" when it is present and at
                // index 0 otherwise.
                if (indexOf==-1){brginIndex = 0;}else {brginIndex=indexOf;}
                        stringBuffer.append(" -- "+instructions.substring(brginIndex,instructions.indexOf("线")+1));
                        break;
                    }
                    case WAKLING:{
                        String instructions = allStep.get(i).getInstructions();
                        instructions = instructions.split(",")[0];
                        stringBuffer.append(" -- " + instructions);
                        break;
                    }

                }
            }
        }
        tvTitle.setText(stringBuffer);
        int distance = bean.getDistance();
        // Distances over 1000 metres are shown in kilometres using decimal division, so 2500 gives
        // "2.5km". Exactly 1000 stays "1000m".
        String dis = distance > 1000 ? (distance / 1000.0) + "km" : distance + "m";
        tvTrim.setText(dis);

        int duration = bean.getDuration();
        // Durations over 3600 seconds show hours and the remaining minutes, so 5400 gives
        // "1小时30分钟". Exactly 3600 gives "60分钟", and any leftover seconds are dropped.
        String time = duration > 3600
                ? (duration / 60 / 60) + "小时" + (duration / 60 % 60) + "分钟"
                : (duration / 60) + "分钟";
        tvTime.setText(time);
    }
}
