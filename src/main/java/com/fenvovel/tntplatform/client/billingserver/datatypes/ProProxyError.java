/*
 * Extends the billing error catalogue with proxy-level codes from 1000 up. Each band of a hundred
 * codes is backed by its own message array, and usage logging takes 10000 to 10999. getErrorString
 * resolves a code by band and index and hands codes below 1000 to NxtlBillingError.getErrorString,
 * so one call covers both catalogues. Because the method and arrays are static and private, this
 * class hides the parent's lookup rather than overriding it, and the result depends on the class
 * name the call goes through. The product constants from 60000 up have no message table.
 */
package com.fenvovel.tntplatform.client.billingserver.datatypes;

public class ProProxyError extends NxtlBillingError {

    /**
     * Band bases: a code's index into its band's array is the code minus the base. These private
     * names are separate from the parent's private fields of the same names, so the parent's
     * lookup still uses 100 and 200.
     */
    private static final int PROPROXY_ERROR_INDEX = 1000;
    private static final int BILLING_ERROR_INDEX = 1100;
    private static final int FENVOVEL_ERROR_INDEX = 1200;
    private static final int TELENAVTRACK_ERROR_INDEX = 1300;
    private static final int BOOSTBILLING_ERROR_INDEX = 1400;
    private static final int ACT_CODE_ERROR_INDEX = 1500;
    private static final int USAGE_LOGGER_ERROR_INDEX = 10000;

    /**
     * Exclusive top of the usage logger band. Codes at or above it, including the 60000 product
     * codes, always come back as unknown.
     */
    private static final int MAX_ERROR_INDEX = 11000;

    /**
     * Same value as the parent's NO_ERROR. -1 is passed down to the parent lookup, which returns
     * "No Error".
     */
    public static final int NO_ERROR = -1;
    /**
     * Proxy codes 1000 to 1006 index GENERAL_ERRORS in declaration order, so 1006 reads the
     * seventh entry.
     */
    public static final int BILLING_PROXY_ERR = 1000;
    public static final int UNSUPPORT_PRODUCT_CLASS = 1001;
    public static final int DB_ERROR = 1002;
    public static final int INVALID_QUERY_LEVEL_TYPE = 1003; //invalid query level
    public static final int INVALID_SERVICE_ACCOUNT = 1004;
    public static final int MISSING_DEVICE_OR_PTN = 1005;
    public static final int INVALID_ACCOUNT_LOGIN = 1006;
    

    /**
     * Codes in this band are read as BILLING_ERRORS[code - 1100], so each constant's text is
     * whatever string sits at that position. The array has 22 entries, so codes from 1122 to 1199
     * resolve to the unknown message.
     */
    public static final int BILLING_UDPATED = 1100;
    public static final int BILLING_ERROR = 1101;
    public static final int ERROR_GETTING_PRODUCT = 1102;
    public static final int INVALID_OR_UNKNOWN_SOC = 1103;
    public static final int FAILED_TO_CREATE_SERVICE_PRODUCT = 1104;
    public static final int FAILED_TO_EXPIRE_SERVICE_PRODUCT = 1105;
    public static final int FAILED_TO_RENEW_SERVICE_PRODUCT = 1106;
    public static final int FAILED_TO_CREATE_USER_RECORD = 1107;
    public static final int FAILED_TO_HIJACK_ACCOUNT = 1108;
    public static final int INVALID_PURCHASE = 1109;
    public static final int OFF_PORTAL_NO_AVAIABLE_CREDIT = 1110;
    public static final int OFF_PORTAL_USER_NOT_OPTED_IN = 1111;
    public static final int OFF_PORTAL_HOTLINED_USER = 1112;
    public static final int OFF_PORTAL_SYSTEM_ERROR = 1113;
    public static final int EAM_USER_SUBSCRIBED = 1114; // indicating that user has successfully subscribed.
    public static final int EAM_USER_UNSUBSCRIBED = 1115; // indicating that user has unsubscribed.
    public static final int EAM_INVALID_REQ_NUMBER = 1116; // Invalid mobile phone number used for inquiry.
    public static final int EAM_REQUEST_SUCCESS = 1117; // subscription/unsubscription request was accepted.
    public static final int EAM_APPLICATIVE_BACKEND_ERRORS = 1118; // operation has not been carried out. Backend applicative error.
    public static final int EAM_APPLICATIVE_GATEWAY_ERRORS = 1119; // operation has not been carried out. Gateway applicative error.
    public static final int EAM_SYSTEM_BACKEND_ERRORS = 1120; // Operation has not been carried out. Backend system error.
    public static final int EAM_SYSTEM_GATEWAY_ERRORS = 1121; // Operation has not been carried out. Gateway system error.
    public static final int EAM_UNKNOWN_ERRORS = 1122; // Operation has not been carried out. Unknown error.
    public static final int EAM_INSUFFICIENT_FUNDS = 1123; // Operation has not been carried out. Insufficient funds error.
    public static final int OVER_SPENDING_LIMIT = 1125;
    public static final int USER_NOT_FOUND = 1126;
    public static final int ACCOUNT_IS_CLOSED = 1127;
    public static final int ACCOUNT_IS_LOCKED = 1128;
    public static final int DUPLICATED_SUBSCRIPTION = 1129;
    public static final int LOGIN_IS_LOCKED = 1130;
    public static final int ACCOUNT_NOT_AUTHORIZED = 1131;
    public static final int PCS_SERVICE_DISABLED = 1132;

    /**
     * Codes 1200 to 1202 map onto FENVOVEL_ERRORS by position.
     */
    public static final int TN_BILLING_UPDATED = 1200;
    public static final int FAILED_TO_UPDATE_TN_BILLING = 1201;
    public static final int NO_TN_BILLING_UPDATE_REQUIRED = 1202;

    /**
     * Codes 1300 to 1304 map onto TELENAVTRACK_ERRORS, and CACHED_DATA reads the last slot.
     */
    public static final int TNT_BILLING_UPDATED = 1300;
    public static final int FAILED_TO_UPDATE_TNT_BILLING = 1301;
    public static final int TNT_ACCOUNT_NOT_FOUND = 1302;
    public static final int NO_TNT_BILLING_UPDATE_REQUIRED = 1303;
    public static final int CACHED_DATA = 1304;

    /**
     * Codes 1400 to 1407 map onto BOOST_FENVOVEL_ERRORS by position.
     */
    public static final int TN_BOOST_BILLING_UPDATED = 1400;
    public static final int PTN_NOT_FOUND = 1401;
    public static final int ORDER_NOT_FOUND = 1402;
    public static final int PLACE_ORDER_ERROR = 1403;
    public static final int UNKNOWN_CELLMANIA_ERROR = 1404;
    public static final int EXCEED_QPASS_LIMIT_ERROR = 1405;
    public static final int UNKNOWN_QPASS_ERROR = 1406;
    public static final int UNKNOWN_BOOST_ERROR = 1407;
    
    /**
     * Codes 1500 to 1505 map onto ACT_CODE_ERRORS. 1506 has no entry and yields the unknown
     * message.
     */
    public static final int ACT_CODE_NOT_FOUND = 1500;
    public static final int ACT_CODE_FORMAT_ERROR = 1501;
    public static final int ACT_CODE_USED = 1502;
    public static final int ACT_CODE_WITHOUT_PRODUCT = 1503;
    public static final int ACT_CODE_WITH_INVALID_PRODUCT_CODE = 1504;
    public static final int ACT_CODE_WITHOUT_MAIN_PRODUCT = 1505;
    public static final int FREE_TRIAL_USED_UP = 1506;
    
    /**
     * These codes sit inside the activation band, which runs up to 9999. Code 1601 therefore gives
     * index 101, past the six-entry array, and resolves to the unknown message.
     */
    public static final int ACT_CODE_ACTIVE = 1601;
    public static final int ACT_CODE_EXTEND_COST = 1602;
    public static final int ACT_CODE_REINSTATED_COST = 1603;


    
    /**
     * Usage logger codes 10000 to 10011 map onto USAGE_LOGGER_ERRORS by position.
     */
    public static final int EVENT_LOG_SUCCESSFULLY = 10000;
    public static final int EVENT_LOG_FAILED = 10001;
    public static final int FAILED_WITH_DEPLETED_STATUS = 10002;
    public static final int FAILED_TO_FETCH_USER_PRODUCT = 10003;
    public static final int FAILED_WITH_SQL_EXCEPTION = 10004;

    public static final int UNKNOWN_DEVIATION_FACTOR = 10005;
    public static final int FAILED_TO_FIND_LATEST_LOGGED_TRIP = 10006;
    public static final int FAILED_TO_FIND_LAST_TRIP_OR_DEVIATION_LOG = 10007;

    public static final int CLOSE_LATLON = 10008;
    
    public static final int INVALID_PTN = 10009;

    // this is the immediate route deviation after a new route request.
    public static final int INITIAL_ROUTE_DEVIATION = 10010;	
    
    // the deviation destination is the same as the one in previous deviation 
    // log defined by the time window
    public static final int SAME_DESTINATION_WITHIN_TIME_ALLOWANCE = 10011;

    /**
     * These product codes lie above MAX_ERROR_INDEX, and getErrorString has no band for them, so
     * each returns "Unknown Error - " plus the code.
     */
    public static final int PRODUC_OTHER = 60000;
    public static final int PRODUCT_CANNOT_CANCEL = 60001;
    public static final int PRODUCT_CONCLUDED_SUBSCRIPTION = 60002;
    
    public static final int PRODUCT_TVB = 60100;
    public static final int PRODUCT_TVB_DEMO = 60101;
    
    public static final int PRODUCT_ALLTEL_QPASS = 60200;
    public static final int PRODUCT_ALLTEL_QPASS_SUBSCRIPTION = 60201;
    public static final int PRODUCT_ALLTEL_QPASS_PPD = 60202;
    
    public static final int PRODUCT_PPD = 60202;
    
    
    
    /**
     * Private to this class, so it does not replace the parent's GENERAL_ERRORS, which still
     * serves codes 0 to 99. Its seven entries cover 1000 to 1006.
     */
    private static final String[] GENERAL_ERRORS = {
        "Billing proxy error",
        "Unsupport product class",
        "Database error",
        "Invalid query level value; value should be QUERY_TVDB, QUERY_BP, or QUERY_ALL",
        "Invalid service account",
        "Missing device info or PTN",
        "Invalid phone number or login name" //1006
    };
    
    /**
     * Twenty-two entries for codes 1100 to 1121. The trailing comments count positions within the
     * band, not full codes.
     */
    private static final String[] BILLING_ERRORS = {
        "Billings udpated", // 1100
        "General billing error",
        "Failed to create a product item for the specified SOC", //2
        "Invalid or unknown SOC from billing proxy",
        "Failed to create service product",
        "Failed to expire old service product", // 5
        "Failed to replace or renew service product",
        "Failed to create user record",
        "Failed to hi-jack old user account",
        "Sprint error code no avaiable credit",
        "Sprint error code user not opted in", //10
        "Sprint error code hotlined user",
        "Sprint error code system error",
        "Bell Canada subscribed user",
        "Bell Canada unsubscribed user",
        "Bell Canada invalid subId2", // 15
        "Bell Canada applicative backend errors", 
        "Bell Canada applicative gateway errors",
        "Bell Canada system backend errors",
        "Bell Canada system gateway error",
        "Bell Canada unknow error", //20
        "Bell Canada user insufficient funds"
    };
    
    /**
     * The trailing comma adds no element, so the array holds three entries and 1203 resolves to
     * the unknown message.
     */
    private static final String[] FENVOVEL_ERRORS = {
        "FenvoVel billing records updated", //1200
        "Failed to process FenvoVel billings",
        "No need to update TN billings",
    };
    
    /**
     * Five entries, read for codes 1300 to 1304.
     */
    private static final String[] TELENAVTRACK_ERRORS = {
        "FenvoVelTrack billing records udpated", // 1300
        "Failed to process FenvoVelTrack billings",
        "FenvoVelTrack account not found",
        "No need to update TNT billings",
        "Using cached data", //1304
    };
    
    /**
     * Eight entries, read for codes 1400 to 1407.
     */
    private static final String[] BOOST_FENVOVEL_ERRORS = {
        "FenvoVel (Boost) billing records updated", // 1400
        "Unable to find this Boost customer",
        "Unable to find order record for this Boost Customer",
        "Unable to place QPASS error",
        "Unknown error from Cellmania", // 1404
        "Exceed QPASS limit",
        "Unknown error from QPASS",
        "Unknown Boost billing error" //1407
    };
    
    /**
     * Six entries, read for codes 1500 to 1505.
     */
    private static final String[] ACT_CODE_ERRORS = {
        "Activation code is not found",
        "Activation code format error",
        "Activation code has been used",
        "No product found for the activation code",
        "No valid product found for the activation code",
        "No valid main product found for the activation code" //1505
    };
    
    /**
     * Each pair of joined literals forms one element, and the trailing comma adds none, so the
     * twelve entries line up with codes 10000 to 10011.
     */
    private static final String[] USAGE_LOGGER_ERRORS = {
        "Usage event logged successfully", //event # 10000
        "Failed to log usage event",
        "Failed to log due to depleted status",
        "Missing User Product data",
        "Failed to log due to SQL exception", //10004
        "Unknown deviation factor", // 10005
        "Failed to retrieve last logged trip", //10006
        "Failed to retrieve last trip or deviation log", //10007
        "Deviation LatLon is within valid range of "+
                "orginal destination", // 10008
        "Invalid PTN for logging", //10009
        "Deviations during initial peroid of "+
                 "new route", //10010
        "Same destination of previous within "+
        "time frame (24 hours)", //10011
     };    
        
    /**
     * Runs two if chains in order. The first checks the bands from the usage logger down to 1200.
     * The second handles 1100 to 1199, then 1000 to 1099, then hands anything lower to the parent.
     * For example, 1403 gives index 3 of the Boost array, and 10012 gives index 12, one past
     * USAGE_LOGGER_ERRORS, so it returns "Unknown Error - 10012".
     */
    public static String getErrorString(int errCode){
        if(errCode >= USAGE_LOGGER_ERROR_INDEX && errCode < MAX_ERROR_INDEX){
            int index = errCode - USAGE_LOGGER_ERROR_INDEX;
            if(index < USAGE_LOGGER_ERRORS.length){
                return USAGE_LOGGER_ERRORS[index];
            }
        }else if(errCode >= ACT_CODE_ERROR_INDEX && errCode < USAGE_LOGGER_ERROR_INDEX){
            // This band's upper bound is the usage logger base, so every code from 1500 to 9999
            // lands here, not only the 1500s.
            int index = errCode - ACT_CODE_ERROR_INDEX;
            if(index < ACT_CODE_ERRORS.length){
                return ACT_CODE_ERRORS[index];
            }
        }else if(errCode >= BOOSTBILLING_ERROR_INDEX && errCode < ACT_CODE_ERROR_INDEX){
            int index = errCode - BOOSTBILLING_ERROR_INDEX;
            if(index < BOOST_FENVOVEL_ERRORS.length){
                return BOOST_FENVOVEL_ERRORS[index];
            }
        }else if(errCode >= TELENAVTRACK_ERROR_INDEX && errCode < BOOSTBILLING_ERROR_INDEX){
            int index = errCode - TELENAVTRACK_ERROR_INDEX;
            if(index < TELENAVTRACK_ERRORS.length){
                return TELENAVTRACK_ERRORS[index];
            }
        }else if(errCode >= FENVOVEL_ERROR_INDEX && errCode < TELENAVTRACK_ERROR_INDEX){
            int index = errCode - FENVOVEL_ERROR_INDEX;
            if(index < FENVOVEL_ERRORS.length){
                return FENVOVEL_ERRORS[index];
            }
        }
        
        // This is a separate if, not part of the chain above, so codes that chain matched but
        // found no entry for still arrive here. All of those are 1200 or more, so none of these
        // branches takes them and they reach the unknown return.
        if(errCode >= BILLING_ERROR_INDEX && errCode < FENVOVEL_ERROR_INDEX){
            int index = errCode - BILLING_ERROR_INDEX;
            if(index < BILLING_ERRORS.length){
                return BILLING_ERRORS[index];
            }
        }
        else if(errCode >= PROPROXY_ERROR_INDEX && errCode < BILLING_ERROR_INDEX){
            int index = errCode - PROPROXY_ERROR_INDEX;
            if(index < GENERAL_ERRORS.length){
                return GENERAL_ERRORS[index];
            }
        }else if(errCode <= PROPROXY_ERROR_INDEX){
            return NxtlBillingError.getErrorString(errCode);
        }
        
        // Reached for codes of 11000 and up, and for unfilled slots in any band from 1000 to
        // 10999.
        return "Unknown Error - " + errCode;
    }
    
    /**
     * Prints parent codes, the first entries of each band, and codes just past several tables
     * (200, 1203, 1600, 10012) to show the unknown-code text.
     */
    public static void main(String[] args){
        System.out.println("--- 0 = " + getErrorString(0));
        System.out.println("--- 1 = " + getErrorString(1));
        System.out.println("--- 2 = " + getErrorString(2));
        System.out.println("--- 3 = " + getErrorString(3));
        System.out.println("--- 4 = " + getErrorString(4));
        System.out.println("--- 5 = " + getErrorString(5));
        System.out.println("--- 100 = " + getErrorString(100));
        System.out.println("--- 101 = " + getErrorString(101));
        System.out.println("--- 102 = " + getErrorString(102));
        System.out.println("--- 103 = " + getErrorString(103));
        System.out.println("--- 104 = " + getErrorString(104));
        System.out.println("--- 105 = " + getErrorString(105));
        System.out.println("--- 106 = " + getErrorString(106));
        System.out.println("--- 200 = " + getErrorString(200));
        
        System.out.println("--- 1000 = " + getErrorString(1000));
        System.out.println("--- 1001 = " + getErrorString(1001));
        System.out.println("--- 1002 = " + getErrorString(1002));
        System.out.println("--- 1003 = " + getErrorString(1003));
        System.out.println("--- 1004 = " + getErrorString(1004));
        System.out.println("--- 1005 = " + getErrorString(1005));
        System.out.println("--- 1006 = " + getErrorString(1006));
        
        System.out.println("--- 1100 = " + getErrorString(1100));
        System.out.println("--- 1101 = " + getErrorString(1101));
        System.out.println("--- 1102 = " + getErrorString(1102));
        System.out.println("--- 1103 = " + getErrorString(1103));
        
        System.out.println("--- 1200 = " + getErrorString(1200));
        System.out.println("--- 1201 = " + getErrorString(1201));
        System.out.println("--- 1202 = " + getErrorString(1202));
        System.out.println("--- 1203 = " + getErrorString(1203));
        System.out.println("--- 1300 = " + getErrorString(1300));
        System.out.println("--- 1301 = " + getErrorString(1301));
        System.out.println("--- 1302 = " + getErrorString(1302));
        System.out.println("--- 1303 = " + getErrorString(1303));
        System.out.println("--- 1304 = " + getErrorString(1304));
        
        System.out.println("--- 1400 = " + getErrorString(1400));
        System.out.println("--- 1401 = " + getErrorString(1401));
        System.out.println("--- 1402 = " + getErrorString(1402));
        System.out.println("--- 1403 = " + getErrorString(1403));
        System.out.println("--- 1404 = " + getErrorString(1404));
        System.out.println("--- 1405 = " + getErrorString(1405));

        System.out.println("--- 1600 = " + getErrorString(1600));
        System.out.println("----------------------------------");
        System.out.println("--- 10000 = " + getErrorString(10000));
        System.out.println("--- 10001 = " + getErrorString(10001));
        System.out.println("--- 10002 = " + getErrorString(10002));
        System.out.println("--- 10003 = " + getErrorString(10003));
        System.out.println("--- 10004 = " + getErrorString(10004));
        System.out.println("--- 10005 = " + getErrorString(10005));
        System.out.println("--- 10006 = " + getErrorString(10006));
        System.out.println("--- 10007 = " + getErrorString(10007));
        System.out.println("--- 10008 = " + getErrorString(10008));
        System.out.println("--- 10009 = " + getErrorString(10009));
        System.out.println("--- 10010 = " + getErrorString(10010));
        System.out.println("--- 10011 = " + getErrorString(10011));
        System.out.println("--- 10012 = " + getErrorString(10012));
     }
}
