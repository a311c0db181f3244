/*
 * Holds shared strings of two kinds. Most fields hold a string equal to their own name and serve
 * as storage keys. The fields from consent to servno, apart from userEnteredMobileno,
 * selectedSocialCat and farmerName, hold fixed values instead. Every field is public static and
 * not final, so any code can reassign one at runtime and every later reader will see the change.
 */
package com.privenor.ekyc.Utils;

public class PrefConstants {
    public static String arrayList = "arrayList";
    public static String farmerDataList = "farmerDataList";
    public static String farmerUid = "farmerUid";
    public static String farmerDistrictWbCode = "farmerDistrictWbCode";
    public static String successfarmerdatalist = "successfarmerdatalist";
    /**
     * Has no initializer, so it stays null until some code assigns it; used as a key before that,
     * it would be null.
     */
    public static String successcropdetail;

    public static String vaaName = "vaaName";
    public static String vaaUid = "vaaUid";


    public static String loginUserId = "loginUserId";
    public static String deviceId = "deviceId";
    /**
     * From here to servno, apart from three name-valued keys, the values are fixed parameters
     * rather than key names, so editing them changes the data itself and not just where it is
     * stored.
     */
    public static String consent = "Y";
    public static String servTypeGenOTP = "10";
    public static String env = "2";
    public static String shrc = "Y";
    public static String lat = "1.0";
    public static String lng = "1.0";
    public static String deviceidpublicGenOTP = "public";
    public static String version = "2.5";
    public static String userEnteredMobileno = "userEnteredMobileno";
    public static String selectedSocialCat = "selectedSocialCat";
    public static String farmerName = "farmerName";
    /**
     * wadh and iris are opaque strings that code reading them receives verbatim; the code here
     * never parses or derives them.
     */
    public static String wadh = "E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc=";
    public static String iris = "8QSrHOmcQhlyjiSpIgCi7o2ugs78w+4jhckNk1jeIJg=";
    public static String pfr = "N";
    public static String lr = "N";
    public static String udc = "123456";
    public static String servno = "25";
    public static String txn = "txn";

    public static String successvaafarmerdatalist = "successvaafarmerdatalist";
    public static String strfarmerNameListFSDA = "strfarmerNameListFSDA";
    public static String strfarmerCropNameListFSDA = "strfarmerCropNameListFSDA";
    public static String cropdataArray = "cropdataArray";
    public static String storedDatafarmerUid = "storedDatafarmerUid";
    public static String storedDatafarmerDistrictWbCode = "storedDatafarmerDistrictWbCode";
    public static String storedDatabookingId = "storedDatabookingId";
    public static String storedDatacr_no = "storedDatacr_no";
    public static String storedDatacr_crop = "storedDatacr_crop";
    public static String FarmerMobileNo = "FarmerMobileNo";
    public static String strSelectedcasteCode = "strSelectedcasteCode";
    public static String authOtpBeans = "authOtpBeans";
    public static String txnBio = "txnBio";
    public static String storedDataNameMatch = "storedDataNameMatch";
    public static String storedDataFarmerConfirm = "storedDataFarmerConfirm";
    public static String loggedin = "loggedin";
    public static String wbdcode = "wbdcode";
    public static String dname = "dname";
    public static String farmerconfirm = "farmerconfirm";
    public static String namematch = "namematch";
    public static String storedDatacropname = "storedDatacropname";
    public static String jsonArray = "jsonArray";
    public static String selectedvcode = "selectedvcode";
    public static String roleId = "roleId";
    public static String strSelectedcasteCodeObj = "strSelectedcasteCodeObj";
    /**
     * varitey and the later variety hold different strings, so they name two separate entries;
     * writing under one and reading under the other finds nothing.
     */
    public static String varitey = "varitey";
    public static String cr_sow_date = "cr_sow_date";
    public static String checkboxcount = "checkboxcount";
    public static String FarmerEnteredMobileNo = "FarmerEnteredMobileNo";

    public static String variety = "variety";

    public static String SelectedVroAadharNo = "SelectedVroAadharNo";
    public static String SelectedVroName = "SelectedVroName";
    public static String vcode = "vcode";
    /**
     * The stored strings end in upper-case VAA and VRO while the field names do not, so these keys
     * differ from their field names.
     */
    public static String dollarvalueVaa = "dollarvalueVAA";
    public static String dollarvalueVro = "dollarvalueVRO";
    public static String SelectedCropYear = "SelectedCropYear";
    public static String SelectedCropSeason = "SelectedCropSeason";

    /**
     * selectedCropYear differs from SelectedCropYear above only by case, and the two keys address
     * different entries.
     */
    public static String selectedCropYearSeason = "selectedCropYearSeason";
    public static String selectedCropYear = "selectedCropYear";

    public static String loginwbdcode = "loginwbdcode";

}
