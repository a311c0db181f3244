/*
 * Central table of server addresses, all fixed once when the class is first loaded, so the
 * ekyc.baseUrl and ekyc.soapUrl properties must be set before any code touches this class. Each
 * REST endpoint constant is baseURl followed by a path under
 * eKarshakServices/RestFul/eKycServices. Because the path has no leading slash, a base of "B/"
 * gives "B/eKarshakServices/RestFul/eKycServices/getRegReasons", while a base set without its
 * trailing slash would merge the host and the path into one broken address.
 */
package com.privenor.ekyc.Utils;

public class AppUrls {


    /**
     * Must end with a slash, because the endpoint paths are appended without a leading one. The
     * system property ekyc.baseUrl overrides it.
     */
    public static final String baseURl = System.getProperty("ekyc.baseUrl", "https://agri-portal.example/");

    /**
     * None of the endpoint constants in this class is built from these plain-HTTP bases; they all
     * use baseURl, so changing the server for them means changing baseURl or its property.
     */
    public static final String baseLocalURl = "http://10.72.4.56:4042/";
    public static final String baseLocalURl1 = "http://10.72.4.56:4040/";

    public static final String baseLocalURlC = "http://10.72.4.149:4043/";

    public static final String baseLocalURlS = "http://10.72.5.173:8088/";

    public static final String authBaseURl = "http://agri-portal.example/";

    /** The system property ekyc.soapUrl overrides it. */
    public static final String SOAP_ADDRESS_mainUrl= System.getProperty("ekyc.soapUrl", "http://10.72.4.149:8080/eKarshakServices/services/");

    /**
     * Constant names mostly match the last path segment, but otp and verification_otp do not, and
     * getDistrict points at getDistricts, so search by path when tracing a server call.
     */
    public static final String otp = baseURl+"eKarshakServices/RestFul/eKycServices/ekycFarmerOtpGene";
    public static final String verification_otp = baseURl+"eKarshakServices/RestFul/eKycServices/ekycFarmerOtpAuth";
    public static final String ekycFarmerOtpAuthNewFinal = baseURl+"eKarshakServices/RestFul/eKycServices/ekycFarmerOtpAuthNewFinal";
    public static final String ekycFarmerBiometric = baseURl+"eKarshakServices/RestFul/eKycServices/ekycFarmerBiometric";
    public static final String ekycFarmerVaaAuthSuccess = baseURl+"eKarshakServices/RestFul/eKycServices/ekycFarmerVaaAuthSuccess";
    public static final String ekycFarmerBiometricAuNew = baseURl+"eKarshakServices/RestFul/eKycServices/ekycFarmerBiometricAuNew";
    public static final String getEkycFarmerDetails = baseURl+"eKarshakServices/RestFul/eKycServices/getEkycFarmerDetails";
    public static final String ekycFarmerBiometricAu = baseURl+"eKarshakServices/RestFul/eKycServices/ekycFarmerBiometricAu";
    public static final String getCropYearSeason = baseURl+"eKarshakServices/RestFul/eKycServices/getCropYearSeason";
    public static final String getSocialCategory = baseURl+"eKarshakServices/RestFul/eKycServices/getSocialCategory";
    public static final String getObjUnobj = baseURl+"eKarshakServices/RestFul/eKycServices/getObjUnobj";
    public static final String getDistrict = baseURl+"eKarshakServices/RestFul/eKycServices/getDistricts";
    public static final String getFarmerEkycDetailsByUid = baseURl+"eKarshakServices/RestFul/eKycServices/getFarmerEkycDetailsByUid";
    public static final String getAuthUsers = baseURl+"eKarshakServices/RestFul/eKycServices/getAuthUsers";
    public static final String getRegReasons = baseURl+"eKarshakServices/RestFul/eKycServices/getRegReasons";
    public static final String getVAAuthFarmerDetails = baseURl+"eKarshakServices/RestFul/eKycServices/getVAAuthFarmerDetails";
    public static final String checkloginEkyc = baseURl+"eKarshakServices/RestFul/eKycServices/checkloginEkyc";
    public static final String authenticateAsaSyntizen = baseURl+"eKarshakServices/RestFul/eKycServices/authenticateAsaSyntizen";
    public static final String VaaAuthSuccessOnly = baseURl+"eKarshakServices/RestFul/eKycServices/VaaAuthSuccessOnly";
    public static final String VroAuthSuccessOnly = baseURl+"eKarshakServices/RestFul/eKycServices/VroAuthSuccessOnly";
    public static final String getVroAuthFarmerDetails = baseURl+"eKarshakServices/RestFul/eKycServices/getVroAuthFarmerDetails";
    public static final String getVroauthFarmerDetailsByKhno = baseURl+"eKarshakServices/RestFul/eKycServices/getVroauthFarmerDetailsByKhno";
}
