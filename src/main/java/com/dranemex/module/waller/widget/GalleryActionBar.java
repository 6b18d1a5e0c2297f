/*
 * A configurable title bar whose icons, texts, colors and visibilities come from XML attributes
 * and whose clicks go to four optional listeners. init inflates the layout through data binding
 * into this view and reads each GalleryActionBar_Attr attribute with a default. It applies each
 * value through the matching setter and then wires the click handlers. Only the constructors that
 * take an AttributeSet call init. With the one-argument constructor binding stays null, so the
 * null-guarded setters do nothing. Every handler reads its listener field when clicked, so
 * listeners can be set or replaced at any time.
 */
package com.dranemex.module.waller.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dranemex.module.waller.R;
import com.dranemex.module.waller.databinding.GalleryActionBarLayoutBinding;

public class GalleryActionBar extends RelativeLayout {

    private GalleryActionBarLayoutBinding binding;
    private ActionListener listener;
    private ShareListener shareListener;
    private CheckBoxListener checkListener;
    private OnActionSaveListener actionSaveListener;
    private boolean isDefault;


    @SuppressLint("CustomViewStyleable")
    private void init(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the layout's views become children of this RelativeLayout and
        // the binding refers to them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gallery_action_bar_layout, this, true);
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.GalleryActionBar_Attr);
        // A missing icon attribute yields resource id 0, which leaves the ImageView without a
        // drawable.
        setLeftIcon(typeArray.getResourceId(R.styleable.GalleryActionBar_Attr_leftIcon, 0));
        setLeftIconVisible(typeArray.getBoolean(R.styleable.GalleryActionBar_Attr_leftIconVisible, true));
        // getString returns null for an absent attribute, which the TextView shows as empty text.
        setCenterTitle(typeArray.getString(R.styleable.GalleryActionBar_Attr_centerTitle));
        setCenterTitleVisible(typeArray.getBoolean(R.styleable.GalleryActionBar_Attr_centerTitleVisible, true));
        // The title color defaults to the color_333333 resource, and the background below defaults
        // to white.
        setCenterTitleColor(typeArray.getColor(R.styleable.GalleryActionBar_Attr_centerTitleColor, context.getResources().getColor(R.color.color_333333)));
        setCenterIvRes(typeArray.getResourceId(R.styleable.GalleryActionBar_Attr_centerIvRes, 0));
        setCenterIvVisible(typeArray.getBoolean(R.styleable.GalleryActionBar_Attr_centerIvVisible, false));
        setRightIcon(typeArray.getResourceId(R.styleable.GalleryActionBar_Attr_rightIcon, 0));
        setRightIconVisible(typeArray.getBoolean(R.styleable.GalleryActionBar_Attr_rightIconVisible, true));
        setBGColor(typeArray.getColor(R.styleable.GalleryActionBar_Attr_barBgColor, Color.WHITE));
        setCenterTitleBold(typeArray.getBoolean(R.styleable.GalleryActionBar_Attr_centerTitleBold, false));
        setRlVisible(typeArray.getBoolean(R.styleable.GalleryActionBar_Attr_rlVisible, false));
        setNewRightVisible(typeArray.getBoolean(R.styleable.GalleryActionBar_Attr_newRightVisible, false));
        setRightTvVisible(typeArray.getBoolean(R.styleable.GalleryActionBar_Attr_rightTvVisible, false));
        setRightTvContent(typeArray.getString(R.styleable.GalleryActionBar_Attr_rightTvContent));
        setRightSaveVisible(typeArray.getBoolean(R.styleable.GalleryActionBar_Attr_rightSaveVisible, false));
        setCenterBgVisible(typeArray.getBoolean(R.styleable.GalleryActionBar_Attr_centerBgVisible, false));
        // Recycled only after every attribute is read; reading the TypedArray after recycle is not
        // allowed.
        typeArray.recycle();
        // Each handler returns quietly when its listener is null, so clicks before any listener is
        // set are dropped.
        binding.ivLeft.setOnClickListener(view -> {
            if (null == listener) return;
            listener.leftClick();
        });
        binding.ivRight.setOnClickListener(view -> {
            if (null == listener) return;
            listener.rightClick();
        });
        binding.save.setOnClickListener(view -> {
            if (null == actionSaveListener) return;
            actionSaveListener.save();
        });
        // The center image and the title text both report centerClick, so the listener cannot tell
        // which was tapped.
        binding.ivCenter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.centerClick();
                }
            }
        });
        binding.tvContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.centerClick();
                }
            }
        });
        // The new-right icon and its text both trigger the same share callback.
        binding.ivNewRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != shareListener) {
                    shareListener.share();
                }
            }
        });
        binding.tvNewRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != shareListener) {
                    shareListener.share();
                }
            }
        });
        // With a checkListener set, a tap forces the checkbox to selected and never clears it. An
        // unselected box becomes selected and checkBox(true) is sent; an already selected box also
        // sends true. Without a listener the tap changes nothing. Only setBoxSelected(false)
        // deselects it.
        binding.rlRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    if (!binding.checkbox.isSelected()) {
                        binding.checkbox.setSelected(true);
                    }
                    checkListener.checkBox(binding.checkbox.isSelected());
                }
            }
        });
    }


    private void setLeftIcon(int leftRes) {
        if (null != binding && null != binding.ivLeft) {
            binding.ivLeft.setImageResource(leftRes);
        }
    }

    private void setLeftIconVisible(boolean leftIconVisible) {
        if (null != binding && null != binding.ivLeft) {
            binding.ivLeft.setVisibility(leftIconVisible ? VISIBLE : GONE);
        }
    }

    public void setCenterIvRes(int centerIvRes) {
        if (null != binding && null != binding.ivCenter) {
            binding.ivCenter.setImageResource(centerIvRes);
        }
    }

    private void setCenterIvVisible(boolean centerIvVisible) {
        if (null != binding && null != binding.ivCenter) {
            binding.ivCenter.setVisibility(centerIvVisible ? VISIBLE : GONE);
        }
    }

    public void setCenterTitle(String title) {
        if (null != binding && null != binding.tvContent) {
            binding.tvContent.setText(title);
        }
    }

    /**
     * Unlike the other setters there is no null check, so this depends on init having created the
     * binding first.
     */
    private void setCenterTitleBold(boolean centerTitleBold) {
        if (centerTitleBold) {
            binding.tvContent.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            binding.tvContent.setTypeface(Typeface.DEFAULT);
        }
    }

    private void setCenterTitleVisible(boolean centerTitleVisible) {
        if (null != binding && null != binding.tvContent) {
            binding.tvContent.setVisibility(centerTitleVisible ? VISIBLE : GONE);
        }
    }

    private void setCenterTitleColor(int centerTitleColor) {
        if (null != binding && null != binding.tvContent) {
            binding.tvContent.setTextColor(centerTitleColor);
        }
    }

    private void setRightIcon(int rightIcon) {
        if (null != binding && null != binding.ivRight) {
            binding.ivRight.setImageResource(rightIcon);
        }
    }

    private void setRightIconVisible(boolean rightIconVisible) {
        if (null != binding && null != binding.ivRight) {
            binding.ivRight.setVisibility(rightIconVisible ? VISIBLE : GONE);
        }
    }

    private void setRightSaveVisible(boolean saveVisible) {
        if (null != binding && null != binding.save) {
            binding.save.setVisibility(saveVisible ? VISIBLE : GONE);
        }
    }

    private void setRightTvContent(String content) {
        if (null != binding && null != binding.tvRight) {
            binding.tvRight.setText(content);
        }
    }

    private void setRightTvVisible(boolean rightTvVisible) {
        if (null != binding && null != binding.tvRight) {
            binding.tvRight.setVisibility(rightTvVisible ? VISIBLE : GONE);
        }
    }

    /**
     * Public, so callers can show or hide the right-hand check container after construction.
     */
    public void setRlVisible(boolean visible) {
        if (null != binding && null != binding.rlRight) {
            binding.rlRight.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setNewRightVisible(boolean newRightVisible) {
        // The icon and the text of the new-right action are toggled together, and only when both
        // exist.
        if (null != binding && null != binding.ivNewRight && null != binding.tvNewRight) {
            binding.ivNewRight.setVisibility(newRightVisible ? VISIBLE : GONE);
            binding.tvNewRight.setVisibility(newRightVisible ? VISIBLE : GONE);
        }
    }

    /**
     * The color goes to the inner layout_2 view, not to this view's own background.
     */
    private void setBGColor(int color) {
        if (null != binding) {
            if (null != binding.layout_2) {
                binding.layout_2.setBackgroundColor(color);
            }
        }
    }

    /**
     * true applies the rounded corner_100_f2f2f2_shape drawable behind the center area, and false
     * removes any background there.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setCenterBgVisible(boolean visible) {
        if (null != binding) {
            if (null != binding.centerBg) {
                if (visible) {
                    binding.centerBg.setBackground(getResources().getDrawable(R.drawable.corner_100_f2f2f2_shape));
                } else {
                    binding.centerBg.setBackground(null);
                }

            }
        }
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setShareListener(ShareListener listener) {
        this.shareListener = listener;
    }

    public void setCheckBoxListener(CheckBoxListener checkListener) {
        this.checkListener = checkListener;

    }

    public void setOnActionSaveListener(OnActionSaveListener actionSaveListener) {
        this.actionSaveListener = actionSaveListener;
    }

    /**
     * Selecting hides rlRight with INVISIBLE, which keeps its space in the layout, and deselecting
     * shows it again. rlRight itself is used without its own null check.
     */
    public void setBoxSelected(boolean isSelected) {
        if (null != binding) {
            if (null != binding.checkbox) {
                binding.checkbox.setSelected(isSelected);
                if (isSelected) {
                    binding.rlRight.setVisibility(View.INVISIBLE);
                } else {
                    binding.rlRight.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    /**
     * From the rlRight handler, isSelected is always true.
     */
    public interface CheckBoxListener {
        void checkBox(boolean isSelected);
    }

    /**
     * leftClick comes from ivLeft, rightClick from ivRight, and centerClick from ivCenter or
     * tvContent.
     */
    public interface ActionListener {
        void leftClick();

        void rightClick();

        void centerClick();
    }

    public interface ShareListener {
        void share();
    }

    /**
     * Fired by the save view only; its visibility is set from the rightSaveVisible attribute.
     */
    public interface OnActionSaveListener {
        void save();
    }


    /**
     * Does not call init, so nothing is inflated and every binding-based setter is a no-op.
     */
    public GalleryActionBar(Context context) {
        super(context);
    }

    public GalleryActionBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GalleryActionBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
}
