/*
 * Holds the order details views in two sets. The caller passes 57 views into the constructor in a
 * fixed parameter order, and the constructor finds 50 more by id under the root at its end. The
 * binding also carries a LanguageWords variable that callers set and read, and a dirty flag
 * guarded by the binding's own lock. executeBindings only clears that flag and writes no view, so
 * any text, visibility or list content on this screen must be set by the code that reads these
 * fields. The static inflate goes through DataBindingUtil for fragment_order_details.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/** A binding the mapper names (an included layout's binding). */
public class OrderDetailsBinding extends ViewDataBinding {
    /**
     * Created with no entries, so this class maps no view id to a slot.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so the binding reports pending work from construction until the first
     * executeBindings resets the flag to 0.
     */
    public long dirtyFlags = -1L;
    // The views OrderDetailsFragment reads, found by id under the root.
    public final LinearLayout orderDetailsContainer;
    public final ElmerioTextView tvOrderInfoTitle;
    public final ElmerioTextView tvOrderIdLabel;
    public final ElmerioTextWithIconView tvOrderReferenceId;
    public final ElmerioTextView tvOrderDateLabel;
    public final ElmerioTextView tvOrderDate;
    public final ElmerioTextView tvOrderStatusLabel;
    public final ElmerioTextWithIconView tvOrderStatus;
    public final LinearLayout giftContainer;
    public final ElmerioTextView tvInvoiceDetailsLabel;
    public final ElmerioTextWithIconView btnBrowseInvoice;
    public final ElmerioTextView tvDigitalContentLabel;
    public final ElmerioTextWithIconView btnBrowseDigitalContent;
    public final LinearLayout rateContainer;
    public final ElmerioTextWithIconView btnRateOrder;
    public final ElmerioTextView tvProductDetailsTitle;
    public final ElmerioTextView tvProductsTitle;
    public final RecyclerView rvProducts;
    public final RecyclerView rvShipments;
    public final LinearLayout orderOptionsContainer;
    public final ElmerioTextView tvOrderOptionsTitle;
    public final RecyclerView rvOrderOptions;
    /**
     * pvCodCost through pvFinalTotal are nine separate PriceView lookups. Any of those ids missing
     * from the layout leaves its field null, and nothing here checks for that.
     */
    public final PriceView pvCodCost;
    public final PriceView pvTotalWeight;
    public final PriceView pvShippingCost;
    public final PriceView pvOrderDiscount;
    public final PriceView pvTax;
    public final PriceView pvSubTotal;
    public final PriceView pvItemsTotal;
    public final PriceView pvOptionsTotal;
    public final PriceView pvFinalTotal;
    public final LinearLayout paymentMethodContainer;
    public final AppCompatImageView ivPaymentMethod;
    public final LinearLayout pickupContainer;
    public final ElmerioTextView tvPickupAddressLabel;
    public final ElmerioTextView tvPickupBranchName;
    public final ElmerioTextView tvPickupOption;
    public final LinearLayout shippingAddressContainer;
    public final ElmerioTextView tvShippingAddressLabel;
    public final ElmerioTextView tvShippingCountryCity;
    public final ElmerioTextView tvShippingAddressLine;
    public final LinearLayout shipmentContainer;
    public final AppCompatImageView ivShippingCompanyLogo;
    public final ElmerioTextView tvShippingCompanyName;
    public final ElmerioTextView tvShipmentNumberLabel;
    public final ElmerioTextView tvShipmentNumber;
    public final ElmerioTextView tvTrackShipment;
    public final ElmerioTextWithIconView btnCancelOrder;
    public final LinearLayout orderActionContainer;
    public final ElmerioTextWithIconView btnOrderAction;

    /**
     * The binding's one variable. Callers set and read it, but executeBindings in this class never
     * reads it.
     */
    protected LanguageWords languageWords;
    /**
     * From here to textTotalItemTax2, the fields come from constructor arguments rather than
     * lookups. The caller decides which view each field holds, and may pass null.
     */
    public final ElmerioTextWithIconView btnDownload;
    public final ElmerioTextWithIconView btnShow;
    public final ConstraintLayout clPayedMoney;
    public final PriceView descriptionItemDiscount;
    public final PriceView descriptionTotal;
    public final ElmerioIcons icon;
    public final ShapeableImageView imgAuthor;
    public final ShapeableImageView imgAuthor2;
    public final ConstraintLayout invoiceContainer;
    public final ConstraintLayout itemsContainer;
    public final ConstraintLayout locationsContainer;
    public final ConstraintLayout plcMessageAddress;
    public final PriceView priceGift;
    public final ConstraintLayout priceOrderSummary;
    public final ConstraintLayout qrCodeContainer;
    public final LinearLayout questionButtons;
    public final ConstraintLayout sectionCardContainer;
    public final ConstraintLayout storeInformationContainer;
    public final RecyclerView rcvMessageGift;
    public final RecyclerView rcvOrderItem;
    public final RecyclerView rcvOrderMetaData;
    public final ConstraintLayout reorderContainer;
    public final ConstraintLayout reorderContent;
    public final PriceView textGiftAmount;
    public final PriceView textItemTotal;
    public final PriceView textOrderShiping;
    public final PriceView textOrderTotal;
    public final ElmerioTextWithIconView txtAddressDescription;
    public final ElmerioTextView txtAuthorMessage;
    public final ElmerioTextView txtAuthorName;
    public final ElmerioTextView txtBank;
    public final ElmerioTextView txtBrandName;
    public final ElmerioTextView txtDeliveryService;
    public final ElmerioTextView txtDivider;
    public final ElmerioTextView txtGift;
    public final ElmerioTextView txtItemTitle;
    public final ElmerioTextView txtLocationDescription;
    public final ElmerioTextView txtLocationTitle;
    public final ElmerioTextView txtMessageTitle;
    public final ElmerioTextWithIconView txtNumberPayment;
    public final ElmerioTextView txtOrderDate;
    public final ElmerioTextView txtOrderRef;
    public final ElmerioTextWithIconView txtOrderStaticTitle;
    public final ElmerioTextView txtOrderTotal;
    public final ElmerioTextView txtPayedMonet;
    public final ElmerioTextView txtPaymentType;
    public final ElmerioTextView txtPhoneNumber;
    public final ElmerioTextView txtPhoneTitle;
    public final ElmerioTextView txtQuestion;
    public final ElmerioTextView txtReorder;
    public final ElmerioTextView txtReorderMessage;
    public final ElmerioTextView txtStoreName;
    public final ElmerioTextWithIconView txtStoreTitle;
    public final ElmerioTextWithIconView txtStoryMessageTitle;
    public final ElmerioTextView txtTax;
    public final PriceView textTotalItemTax;
    public final PriceView textTotalItemTax2;

    /**
     * The caller must supply the 57 views in exactly this parameter order. Many of them share a
     * type, so swapping two same-typed arguments still compiles but stores views under the wrong
     * names.
     */
    public OrderDetailsBinding(DataBindingComponent bindingComponent, View root, ElmerioTextWithIconView btnDownload, ElmerioTextWithIconView btnShow, ConstraintLayout clPayedMoney, PriceView descriptionItemDiscount, PriceView descriptionTotal, ElmerioIcons icon, ShapeableImageView imgAuthor, ShapeableImageView imgAuthor2, ConstraintLayout invoiceContainer, ConstraintLayout itemsContainer, ConstraintLayout locationsContainer, ConstraintLayout plcMessageAddress, PriceView priceGift, ConstraintLayout priceOrderSummary, ConstraintLayout qrCodeContainer, LinearLayout questionButtons, ConstraintLayout sectionCardContainer, ConstraintLayout storeInformationContainer, RecyclerView rcvMessageGift, RecyclerView rcvOrderItem, RecyclerView rcvOrderMetaData, ConstraintLayout reorderContainer, ConstraintLayout reorderContent, PriceView textGiftAmount, PriceView textItemTotal, PriceView textOrderShiping, PriceView textOrderTotal, ElmerioTextWithIconView txtAddressDescription, ElmerioTextView txtAuthorMessage, ElmerioTextView txtAuthorName, ElmerioTextView txtBank, ElmerioTextView txtBrandName, ElmerioTextView txtDeliveryService, ElmerioTextView txtDivider, ElmerioTextView txtGift, ElmerioTextView txtItemTitle, ElmerioTextView txtLocationDescription, ElmerioTextView txtLocationTitle, ElmerioTextView txtMessageTitle, ElmerioTextWithIconView txtNumberPayment, ElmerioTextView txtOrderDate, ElmerioTextView txtOrderRef, ElmerioTextWithIconView txtOrderStaticTitle, ElmerioTextView txtOrderTotal, ElmerioTextView txtPayedMonet, ElmerioTextView txtPaymentType, ElmerioTextView txtPhoneNumber, ElmerioTextView txtPhoneTitle, ElmerioTextView txtQuestion, ElmerioTextView txtReorder, ElmerioTextView txtReorderMessage, ElmerioTextView txtStoreName, ElmerioTextWithIconView txtStoreTitle, ElmerioTextWithIconView txtStoryMessageTitle, ElmerioTextView txtTax, PriceView textTotalItemTax, PriceView textTotalItemTax2) {
        // Zero observable fields means onFieldChange is never called for this binding.
        super(bindingComponent, root, 0);
        this.btnDownload = btnDownload;
        this.btnShow = btnShow;
        this.clPayedMoney = clPayedMoney;
        this.descriptionItemDiscount = descriptionItemDiscount;
        this.descriptionTotal = descriptionTotal;
        this.icon = icon;
        this.imgAuthor = imgAuthor;
        this.imgAuthor2 = imgAuthor2;
        this.invoiceContainer = invoiceContainer;
        this.itemsContainer = itemsContainer;
        this.locationsContainer = locationsContainer;
        this.plcMessageAddress = plcMessageAddress;
        this.priceGift = priceGift;
        this.priceOrderSummary = priceOrderSummary;
        this.qrCodeContainer = qrCodeContainer;
        this.questionButtons = questionButtons;
        this.sectionCardContainer = sectionCardContainer;
        this.storeInformationContainer = storeInformationContainer;
        this.rcvMessageGift = rcvMessageGift;
        this.rcvOrderItem = rcvOrderItem;
        this.rcvOrderMetaData = rcvOrderMetaData;
        this.reorderContainer = reorderContainer;
        this.reorderContent = reorderContent;
        this.textGiftAmount = textGiftAmount;
        this.textItemTotal = textItemTotal;
        this.textOrderShiping = textOrderShiping;
        this.textOrderTotal = textOrderTotal;
        this.txtAddressDescription = txtAddressDescription;
        this.txtAuthorMessage = txtAuthorMessage;
        this.txtAuthorName = txtAuthorName;
        this.txtBank = txtBank;
        this.txtBrandName = txtBrandName;
        this.txtDeliveryService = txtDeliveryService;
        this.txtDivider = txtDivider;
        this.txtGift = txtGift;
        this.txtItemTitle = txtItemTitle;
        this.txtLocationDescription = txtLocationDescription;
        this.txtLocationTitle = txtLocationTitle;
        this.txtMessageTitle = txtMessageTitle;
        this.txtNumberPayment = txtNumberPayment;
        this.txtOrderDate = txtOrderDate;
        this.txtOrderRef = txtOrderRef;
        this.txtOrderStaticTitle = txtOrderStaticTitle;
        this.txtOrderTotal = txtOrderTotal;
        this.txtPayedMonet = txtPayedMonet;
        this.txtPaymentType = txtPaymentType;
        this.txtPhoneNumber = txtPhoneNumber;
        this.txtPhoneTitle = txtPhoneTitle;
        this.txtQuestion = txtQuestion;
        this.txtReorder = txtReorder;
        this.txtReorderMessage = txtReorderMessage;
        this.txtStoreName = txtStoreName;
        this.txtStoreTitle = txtStoreTitle;
        this.txtStoryMessageTitle = txtStoryMessageTitle;
        this.txtTax = txtTax;
        this.textTotalItemTax = textTotalItemTax;
        this.textTotalItemTax2 = textTotalItemTax2;
        // The lookups run after all the assignments above, and each one searches the tree under
        // root once. findViewById returns the first match it meets, so if an included layout
        // repeats an id, the field holds that earlier view.
        this.orderDetailsContainer = root.findViewById(R.id.orderDetailsContainer);
        this.tvOrderInfoTitle = root.findViewById(R.id.tvOrderInfoTitle);
        this.tvOrderIdLabel = root.findViewById(R.id.tvOrderIdLabel);
        this.tvOrderReferenceId = root.findViewById(R.id.tvOrderReferenceId);
        this.tvOrderDateLabel = root.findViewById(R.id.tvOrderDateLabel);
        this.tvOrderDate = root.findViewById(R.id.tvOrderDate);
        this.tvOrderStatusLabel = root.findViewById(R.id.tvOrderStatusLabel);
        this.tvOrderStatus = root.findViewById(R.id.tvOrderStatus);
        this.giftContainer = root.findViewById(R.id.giftContainer);
        this.tvInvoiceDetailsLabel = root.findViewById(R.id.tvInvoiceDetailsLabel);
        this.btnBrowseInvoice = root.findViewById(R.id.btnBrowseInvoice);
        this.tvDigitalContentLabel = root.findViewById(R.id.tvDigitalContentLabel);
        this.btnBrowseDigitalContent = root.findViewById(R.id.btnBrowseDigitalContent);
        this.rateContainer = root.findViewById(R.id.rateContainer);
        this.btnRateOrder = root.findViewById(R.id.btnRateOrder);
        this.tvProductDetailsTitle = root.findViewById(R.id.tvProductDetailsTitle);
        this.tvProductsTitle = root.findViewById(R.id.tvProductsTitle);
        this.rvProducts = root.findViewById(R.id.rvProducts);
        this.rvShipments = root.findViewById(R.id.rvShipments);
        this.orderOptionsContainer = root.findViewById(R.id.orderOptionsContainer);
        this.tvOrderOptionsTitle = root.findViewById(R.id.tvOrderOptionsTitle);
        this.rvOrderOptions = root.findViewById(R.id.rvOrderOptions);
        this.pvCodCost = root.findViewById(R.id.pvCodCost);
        this.pvTotalWeight = root.findViewById(R.id.pvTotalWeight);
        this.pvShippingCost = root.findViewById(R.id.pvShippingCost);
        this.pvOrderDiscount = root.findViewById(R.id.pvOrderDiscount);
        this.pvTax = root.findViewById(R.id.pvTax);
        this.pvSubTotal = root.findViewById(R.id.pvSubTotal);
        this.pvItemsTotal = root.findViewById(R.id.pvItemsTotal);
        this.pvOptionsTotal = root.findViewById(R.id.pvOptionsTotal);
        this.pvFinalTotal = root.findViewById(R.id.pvFinalTotal);
        this.paymentMethodContainer = root.findViewById(R.id.paymentMethodContainer);
        this.ivPaymentMethod = root.findViewById(R.id.ivPaymentMethod);
        this.pickupContainer = root.findViewById(R.id.pickupContainer);
        this.tvPickupAddressLabel = root.findViewById(R.id.tvPickupAddressLabel);
        this.tvPickupBranchName = root.findViewById(R.id.tvPickupBranchName);
        this.tvPickupOption = root.findViewById(R.id.tvPickupOption);
        this.shippingAddressContainer = root.findViewById(R.id.shippingAddressContainer);
        this.tvShippingAddressLabel = root.findViewById(R.id.tvShippingAddressLabel);
        this.tvShippingCountryCity = root.findViewById(R.id.tvShippingCountryCity);
        this.tvShippingAddressLine = root.findViewById(R.id.tvShippingAddressLine);
        this.shipmentContainer = root.findViewById(R.id.shipmentContainer);
        this.ivShippingCompanyLogo = root.findViewById(R.id.ivShippingCompanyLogo);
        this.tvShippingCompanyName = root.findViewById(R.id.tvShippingCompanyName);
        this.tvShipmentNumberLabel = root.findViewById(R.id.tvShipmentNumberLabel);
        this.tvShipmentNumber = root.findViewById(R.id.tvShipmentNumber);
        this.tvTrackShipment = root.findViewById(R.id.tvTrackShipment);
        this.btnCancelOrder = root.findViewById(R.id.btnCancelOrder);
        this.orderActionContainer = root.findViewById(R.id.orderActionContainer);
        this.btnOrderAction = root.findViewById(R.id.btnOrderAction);
    }

    public static OrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast to OrderDetailsBinding happens in this method and throws ClassCastException if
        // the binding registered for the layout is of another class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_order_details, root, attachToRoot);
    }

    public LanguageWords getLanguageWords() {
        // Null until setLanguageWords runs.
        return languageWords;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        // Stores the words without invalidating or requesting a rebind, so setting them leaves
        // hasPendingBindings unchanged. NotifyMeSheetBinding's setter, by contrast, invalidates.
        this.languageWords = languageWords;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag under the lock. No view is written, so a rebind pass changes nothing
            // on screen.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, while the flag is -1, and after each invalidateAll until
            // executeBindings runs.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means pending, and 1 is the only value set after construction.
            dirtyFlags = 1L;
        }
        // Runs after the lock is released, so the rebind request is made without holding the
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // LanguageWords cannot be reached through setVariable, so callers must use
        // setLanguageWords.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change is ever reported.
        return false;
    }
}
