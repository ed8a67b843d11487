/*
 * Builds a press-to-talk panel with a row of four language tabs and keeps the chosen language in
 * shared settings. The constructor inflates the layout and wires the microphone icon to a
 * SpeechRecognitionManager. It then creates one Button per label and highlights the tab that
 * matches the saved language and accent. Tab taps and horizontal flings (routed through
 * onTouchEvent to the gesture detector) all move selectedIndex, write the language and accent
 * settings, and recolor every tab. SpeechRecognitionManager reads those same settings when
 * listening starts, so a new selection takes effect on the next press of the icon.
 */
package com.bradavan.speech;

import static com.bradavan.speech.LanguageConstants.CANTONESE;
import static com.bradavan.speech.LanguageConstants.CHINESE;
import static com.bradavan.speech.LanguageConstants.ENGLISH;
import static com.bradavan.speech.LanguageConstants.MANDARIN;
import static com.bradavan.speech.LanguageConstants.SICHUAN;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Development.util.SharedUtils;

public class LanguageSelectorView extends LinearLayout {
    private ImageView micIcon;
    private TextView tipsText;
    private LinearLayout voiceContainer;
    /**
     * Tab labels in display order are Mandarin, English, Cantonese and Sichuanese, and each
     * label's position is the tab index used by the click handler, selectPrevious and selectNext.
     * Index 1 alone means English, while 0, 2 and 3 mean Chinese with an accent.
     */
    private String[] languageLabels = {"普通话", "英语", "粤语", "四川话"};
    private String[] languageCodes = {MANDARIN, ENGLISH, CANTONESE, SICHUAN};
    private LinearLayout tabsLayout;
    /**
     * Turns a fling whose horizontal travel exceeds 80 pixels into a one-tab step; velocity is not
     * consulted, only the distance between the down and up points.
     */
    private GestureDetector gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Example: down at x=100 and up at x=200 gives 100 > 80, so a left-to-right swipe
            // selects the previous tab. Travel of 80 or less in either direction falls through to
            // the default handler.
            if (e2.getRawX() - e1.getRawX() > 80) {
                // 手指从左向右移动
                selectPrevious();
            } else if (e1.getRawX() - e2.getRawX() > 80) {
                // 手指从右向左移动
                selectNext();
            } else {
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            return true;
        }
    });
    private SpeechRecognitionManager speechManager;

    public LanguageSelectorView(Context context) {
        this(context, null);
    }

    public LanguageSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Index of the highlighted tab, 0 to 3, written by tab clicks, swipes and the end of the
     * constructor.
     */
    int selectedIndex = 0;

    public LanguageSelectorView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        View view = View.inflate(context, R.layout.item_iflytek, this);
        micIcon = (ImageView) view.findViewById(R.id.iv_yuyin);
        tipsText = (TextView) view.findViewById(R.id.tv_tips);
        voiceContainer = (LinearLayout) view.findViewById(R.id.vv);
        
        if (speechManager == null) {
            // The context must be an Activity, since the cast throws ClassCastException for any
            // other Context.
            speechManager = new SpeechRecognitionManager((Activity) context);
        }
        
        // Recognition runs only while the icon is held: ACTION_DOWN starts a new recognizer and
        // ACTION_UP or ACTION_CANCEL stops it.
        micIcon.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 按下状态
                        micIcon.setSelected(true);
                        tipsText.setVisibility(GONE);
                        voiceContainer.setVisibility(VISIBLE);
                        // Each press starts a fresh recognizer with the language and accent stored
                        // at that moment; the volume callback does nothing here.
                        speechManager.startListening(new SpeechRecognitionManager.VolumeListener() {
                            @Override
                            public void onVolumeChanged2(int volume) {
                                // 音量显示逻辑(如果需要)
                            }
                        });
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 释放状态
                        tipsText.setVisibility(VISIBLE);
                        voiceContainer.setVisibility(GONE);
                        // Stopping ends recording; recognized text goes to whatever listener was
                        // passed to setSpeechModuleListener.
                        speechManager.stopListening();
                        micIcon.setSelected(false);
                        break;
                }
                // Returning true for ACTION_DOWN claims the gesture, which lets the matching
                // ACTION_UP or ACTION_CANCEL reach this listener and stop recognition.
                return true;
            }
        });
        
        tabsLayout = (LinearLayout) view.findViewById(R.id.tabs);
        // Reads the saved language and accent so the starting tab reflects the last choice.
        String lang = SharedUtils.getString("language", "language");
        String accent = SharedUtils.getString("accent", "accent");
        
        // Maps saved settings to a tab: English gives 1, zh_cn picks by accent, and any other
        // language leaves 0.
        int currentIndex = 0;
        if (lang.equals(ENGLISH)) {
            currentIndex = 1;
        } else if (lang.equals(CHINESE)) {
            // Example: zh_cn with mandarin gives 0 and with cantonese gives 2, while sichuan or
            // any unrecognized accent fails both checks and lands on 3.
            currentIndex = accent.equals(MANDARIN) ? 0 : (accent.equals(CANTONESE) ? 2 : 3);
        }
        
        for (int i = 0; i < languageLabels.length; i++) {
            Button button = new Button(context);
            button.setText(languageLabels[i]);
            
            // Only the starting tab turns green here; the others keep the Button default color
            // until a selection change recolors all tabs gray or green.
            if (i == currentIndex) {
                button.setTextColor(Color.parseColor("#2BC483"));
            }
            
            // Color 0 is fully transparent, which removes the button's background fill.
            button.setBackgroundColor(0);
            // Copied into a final local so the anonymous listener can capture this tab's index.
            final int index = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped index becomes the selection, so later swipes step from here.
                    selectedIndex = index;
                    if (tabsLayout != null) {
                        // Walks every tab: the selected one has its settings saved and turns
                        // green, and the rest turn gray. The cast to TextView works because Button
                        // extends it.
                        for (int j = 0; j < tabsLayout.getChildCount(); j++) {
                            if (j == selectedIndex) {
                                // Tab 1 writes only the language, so the previously saved accent
                                // stays stored while English is selected.
                                if (j == 1) {
                                    SharedUtils.putString("language", "language", ENGLISH);
                                } else {
                                    SharedUtils.putString("language", "language", CHINESE);
                                    
                                    switch (j) {
                                        case 0:
                                            SharedUtils.putString("accent", "accent", MANDARIN);
                                            break;
                                        case 2:
                                            SharedUtils.putString("accent", "accent", CANTONESE);
                                            break;
                                        case 3:
                                            SharedUtils.putString("accent", "accent", SICHUAN);
                                            break;
                                    }
                                }
                                
                                ((TextView) tabsLayout.getChildAt(j)).setTextColor(Color.parseColor("#2BC483"));
                            } else {
                                ((TextView) tabsLayout.getChildAt(j)).setTextColor(Color.parseColor("#666666"));
                            }
                        }
                    }
                }
            });
            
            // Buttons are added in label order, so getChildAt(j) in the handlers is the tab for
            // index j.
            tabsLayout.addView(button);
        }
        
        // Syncs the selection with the highlighted starting tab so the first swipe steps from it.
        selectedIndex = currentIndex;
    }

    /**
     * Without this call, recognized text from the icon is dropped, because the manager's result
     * listener stays null.
     */
    public void setSpeechModuleListener(SpeechResultListener speechListener) {
        speechManager.setResultListener(speechListener);
    }

    /**
     * Steps one tab left and runs the same save-and-recolor pass as a tab click; at index 0
     * nothing changes.
     */
    protected void selectPrevious() {
        if (selectedIndex > 0) {
            selectedIndex--;
            if (tabsLayout != null) {
                for (int i = 0; i < tabsLayout.getChildCount(); i++) {
                    if (i == selectedIndex) {
                        if (i == 1) {
                            SharedUtils.putString("language", "language", ENGLISH);
                        } else {
                            SharedUtils.putString("language", "language", CHINESE);
                            
                            switch (i) {
                                case 0:
                                    SharedUtils.putString("accent", "accent", MANDARIN);
                                    break;
                                case 2:
                                    SharedUtils.putString("accent", "accent", CANTONESE);
                                    break;
                                case 3:
                                    SharedUtils.putString("accent", "accent", SICHUAN);
                                    break;
                            }
                        }
                        
                        ((TextView) tabsLayout.getChildAt(i)).setTextColor(Color.parseColor("#2BC483"));
                    } else {
                        ((TextView) tabsLayout.getChildAt(i)).setTextColor(Color.parseColor("#666666"));
                    }
                }
            }
        }
    }

    /**
     * Steps one tab right, and 3 is the last of the four tabs, so a swipe there does nothing.
     * Example: from 2 it moves to 3, saves language zh_cn with accent sichuan and turns that tab
     * green.
     */
    protected void selectNext() {
        if (selectedIndex < 3) {
            selectedIndex++;
            if (tabsLayout != null) {
                for (int i = 0; i < tabsLayout.getChildCount(); i++) {
                    if (i == selectedIndex) {
                        if (i == 1) {
                            SharedUtils.putString("language", "language", ENGLISH);
                        } else {
                            SharedUtils.putString("language", "language", CHINESE);
                            
                            switch (i) {
                                case 0:
                                    SharedUtils.putString("accent", "accent", MANDARIN);
                                    break;
                                case 2:
                                    SharedUtils.putString("accent", "accent", CANTONESE);
                                    break;
                                case 3:
                                    SharedUtils.putString("accent", "accent", SICHUAN);
                                    break;
                            }
                        }
                        
                        ((TextView) tabsLayout.getChildAt(i)).setTextColor(Color.parseColor("#2BC483"));
                    } else {
                        ((TextView) tabsLayout.getChildAt(i)).setTextColor(Color.parseColor("#666666"));
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector is assigned at declaration, so this branch is taken. Returning true for
        // ACTION_DOWN keeps the later move and up events coming to this view, which onFling needs
        // to compare the two points.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
