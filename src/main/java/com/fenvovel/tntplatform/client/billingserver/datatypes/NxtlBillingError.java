/*
 * Maps numeric billing error codes to fixed English messages. Codes fall into bands: 0 to 99 hold
 * general parsing, connection and cache failures, 100 to 199 hold billing lookup results, and -1
 * means no error. The public constants name the codes. getErrorString turns a code into text by
 * subtracting its band's base and indexing that band's array, so each constant must stay in step
 * with the array position it reads. The main method prints sample lookups.
 */
package com.fenvovel.tntplatform.client.billingserver.datatypes;

public class NxtlBillingError {

    /**
     * Band bases: a code's array index is the code minus its band base, and MAX_ERROR_INDEX is the
     * exclusive top of the billing band.
     */
    private static final int GENERAL_ERROR_INDEX = 0;
    private static final int BILLING_ERROR_INDEX = 100;
    private static final int MAX_ERROR_INDEX = 200;
    
    public static final int FILTERED_ERROR_LEVEL = 6;

   /**
    * -1 lies below every band, so getErrorString gives it its own branch, which returns "No
    * Error".
    */
   public static final int NO_ERROR = -1;
   /**
    * General codes run 0 to 11 and must follow the order of GENERAL_ERRORS, since code 6 reads
    * GENERAL_ERRORS[6].
    */
   public static final int XML_PARSE_ERR = 0;
   public static final int CONNECTION_TIMEOUT = 1;
   public static final int SOCKET_FAILED = 2;
   public static final int BAD_REQ_FORMAT = 3;
   public static final int BAD_REQ_ATTR = 4;
   public static final int UNKNOWN_PRODUCT_CLASS = 5;
    public static final int FAILED_TO_UPDATE_CACHE = 6;
    public static final int FAILED_TO_FETCH_CACHE = 7;
    public static final int FAILED_TO_INSERT_CACHE = 8;
    public static final int FAILED_TO_DELETE_CACHE = 9;
    public static final int NO_CACHE_RECORD = 10;
    public static final int INVALID_CACHED_LAST_VISIT_TIME = 11;

   /**
    * Billing codes run 100 to 118 and index BILLING_ERRORS at code minus 100, so code 105 reads
    * BILLING_ERRORS[5].
    */
   public static final int SOC_FOUND = 100;
   public static final int NO_SOC_FOUND = 101;
   public static final int TYR_LATER = 102;
   public static final int TTL_LIMIT_4HOUR = 103;
   public static final int TTL_LIMIT_7DAYS = 104;
   public static final int INVALID_DEVICE_PARAM = 105;
   public static final int NO_DEVICES_IN_BAN = 106;
   public static final int NXTL_SQL_ERROR = 107;
   public static final int NEXTEL_BILLING_ERROR = 108;
   public static final int NEXTELWS_CLIENT_ERROR = 109;
   public static final int NEXTELWS_SOAP_ERROR = 110;
   public static final int NEXTELWS_OBJNOTFOUND_ERROR = 111;
   public static final int NEXTELWS_DB_ERROR = 112;
   public static final int NEXTELWS_FORMAT_ERROR = 113;
   public static final int NEXTELWS_CREDENTIAL_ERROR = 114;
   public static final int NEXTELWS_UNKNOWN_ERROR = 115;
   public static final int NEXTELWS_RESULTEXCEEDED_ERROR = 116;
   public static final int NEXTELWS_UNDIFINDED_ERROR = 117;
   public static final int NEXTELWS_SERVER_ERROR = 118;

    
    /**
     * Twelve entries, so only codes 0 to 11 of the general band have text, and codes 12 to 99 fall
     * through to the unknown message.
     */
    private static final String[] GENERAL_ERRORS = {
        "XML Parsing Error", "Connection Timeout", "Socket error", 
        "Bad Request Format", "Bad Reuqest Attribute", "Unknown Product Class",
        "Failed to update Nextel billing response", 
        "Failed to retrieve cached Nextel billing response",
        "Failed to insert Nextel billing resposne",
        "Failed to delete cached Nextel billing response",
        "No cached Nextel billing response found", 
        "Invalid cached last visit time to Nextel billing server"
    };

    /**
     * Nineteen entries cover codes 100 to 118, and codes 119 to 199 get the unknown message.
     */
    private static final String[] BILLING_ERRORS = {
        "SOC found",
        "No SOC found",
        "Connection Timeout, Try Later",
        "TTL limit - Previous query is less than 4 hours old",
        "TTL limit - Previous query is less than 7 days old",
        "The PTN/BAN specified is invalid or not found",
        "No devices found under this BAN",
        "Fail to validate this PTN/BAN due to carrier DB (SQL) error",
        "Nextel Billing System error",
        "Engine error,Client-side service engine does not work normally",
        "Soap exception, Error element",
        "Object Not Found",
        "Database error",
        "Invalid input data format error",
        "Invalid Vendor Credentials",
        "Unknown Exception.  If this error continues to occur, then please contact Nextel",
        "Maximum results exceeded.   Please refine the query",
        "Undefined Remote Error",
        "Severe Error.There is a serious unexpected failure in Nextel"
    };    
        
    /**
     * Checks the billing band first, then the general band, then -1. A code inside a band but past
     * the end of its array skips the other branches and drops to the final return. For example,
     * 103 gives index 3 and the 4-hour TTL message, 200 is outside every band and yields "Unknown
     * Error - 200", and -5 matches no branch.
     */
    public static String getErrorString(int errCode){
        if(errCode >= BILLING_ERROR_INDEX && errCode < MAX_ERROR_INDEX){
            int index = errCode - BILLING_ERROR_INDEX;
            // Bounds guard: the band reserves 100 codes but holds only as many as the array has
            // entries.
            if(index < BILLING_ERRORS.length){
                return BILLING_ERRORS[index];
            }
        }
        else if(errCode >= GENERAL_ERROR_INDEX && errCode < BILLING_ERROR_INDEX){
            int index = errCode - GENERAL_ERROR_INDEX;
            if(index < GENERAL_ERRORS.length){
                return GENERAL_ERRORS[index];
            }
        }
        else if(errCode == NO_ERROR){
            return "No Error";
        }
        
        // Reached for negatives other than -1, for codes of 200 and up, and for unfilled slots in
        // either band.
        return "Unknown Error - " + errCode;
    }
    
    /**
     * Prints every general code from 0 to 11, a sample of billing codes, and 200 to show the
     * unknown-code text.
     */
    public static void main(String[] args){
        System.out.println("--- 0 = " + getErrorString(0));
        System.out.println("--- 1 = " + getErrorString(1));
        System.out.println("--- 2 = " + getErrorString(2));
        System.out.println("--- 3 = " + getErrorString(3));
        System.out.println("--- 4 = " + getErrorString(4));
        System.out.println("--- 5 = " + getErrorString(5));
        System.out.println("--- 6 = " + getErrorString(6));
        System.out.println("--- 7 = " + getErrorString(7));
        System.out.println("--- 8 = " + getErrorString(8));
        System.out.println("--- 9 = " + getErrorString(9));
        System.out.println("--- 10 = " + getErrorString(10));
        System.out.println("--- 11 = " + getErrorString(11));
        System.out.println("--- 100 = " + getErrorString(100));
        System.out.println("--- 101 = " + getErrorString(101));
        System.out.println("--- 102 = " + getErrorString(102));
        System.out.println("--- 103 = " + getErrorString(103));
        System.out.println("--- 104 = " + getErrorString(104));
        System.out.println("--- 105 = " + getErrorString(105));
        System.out.println("--- 106 = " + getErrorString(106));
        System.out.println("--- 200 = " + getErrorString(200));
    }
}
