/*
 * Wraps each remote billing operation in a retry loop that looks up a TnBillingServiceSpi stub
 * from ServiceLocator under SERVICE_NAME and forwards the call with the same arguments. Each
 * method first opens a CliTransaction, labels the call and, in most methods, records a "&"-joined
 * key=value summary of the customer data with any password written as "****". Connection failures
 * (ConnectException, ConnectIOException) are recorded and passed to ServiceLocator.recreate before
 * the next attempt. Any other RemoteException is recorded and rethrown at once, and running out of
 * MAX_REDIRECT attempts throws a new RemoteException. The transaction is completed in a finally
 * block on every exit.
 */
package com.fenvovel.tntplatform.client.billingserver;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TnAccountActivity;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TnLoginResponse;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TnUserInfo;
import com.televigation.db.billing.Product;

import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.RemoteException;

/**
 * The Java client for the billing server.
 */
public class TnBillingServiceClient implements TnBillingServiceSpi {
 //SN product family
 public static final String PRODUCT_FAMILY_SN = "SN";
 /**
  * Product-family tokens for the first segment built by encodeExtraInfo, which uppercases each
  * part, so these already-uppercase values pass through unchanged.
  */
 public static final String PRODUCT_FAMILY_TN = "TN";
 
 //in extra info
 public static final String PLATFORM_J2ME 	= "J2ME";
 /**
  * Platform tokens for the second "#"-separated segment of the extra-info string; being uppercase,
  * they come out of encodeExtraInfo exactly as written.
  */
 public static final String PLATFORM_RIM 	= "RIM";
 public static final String PLATFORM_BREW   = "BREW";
 public static final String PLATFORM_WM 	= "WM";


 /**
  * Basic login check, and the model for every wrapper below: build the summary, try up to
  * MAX_REDIRECT stubs, and return the first result that is not a connection failure.
  */
 public TnLoginResponse authorizeTnLogin(String ptn, String pwd,boolean resetEQPin, 
         int carrierCode,int userFamily) throws RemoteException {
     // One transaction spans all attempts, so each failed attempt reports its exception to this
     // same object through setStatus.
     CliTransaction cli = new CliTransaction("MODULE");
     cli.setFunctionName("authorizeTnLogin");
     // pwd itself is never appended; the literal "****" is written under PWD. MAX_REDIRCT records
     // the attempt limit in force for this call.
     cli.addData("CustomerInfo", new StringBuffer()
             .append("PTN").append("=").append(ptn).append("&")
             .append("PWD").append("=").append("****").append("&")
             .append("resetEQPin").append("=").append(resetEQPin).append("&")
             .append("CARRIER").append("=").append(carrierCode).append("&")
             .append("userFamily").append("=").append(userFamily).append("&")
             .append("MAX_REDIRCT").append("=").append(ServiceLocator.MAX_REDIRECT)
             .toString());
     try {
     // Trace: if MAX_REDIRECT is 3 and the first two attempts throw ConnectException, recreate is
     // called with i = 0 and then i = 1, and the third attempt's result is returned. A third
     // connection failure leaves the loop and reaches the throw below.
     for (int i=0; i<ServiceLocator.MAX_REDIRECT; i++) {
        // The stub is looked up again on each pass, so anything done through recreate after a
        // failed attempt can take effect on the next one.
        TnBillingServiceSpi slave = (TnBillingServiceSpi)ServiceLocator.locate(SERVICE_NAME);
        try {
            return slave.authorizeTnLogin(ptn, pwd, resetEQPin, carrierCode,userFamily);
        } catch(ConnectException e) {
            cli.setStatus(e);
        	// recreate receives the attempt index and the stub that failed, and is called after
        	// the failure is recorded.
        	ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(ConnectIOException e) {
            cli.setStatus(e);
        	ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(RemoteException e) {
            cli.setStatus(e);
        	throw e;
        }
     }
     // Reached only when every attempt ended in a connection failure. If MAX_REDIRECT is 0 or
     // less, the loop never runs and this is thrown without contacting the server.
     throw new RemoteException("failed to call authorizeTnLogin()");
     } finally {
        // complete() runs whether the method returns, rethrows, or throws after exhausting the
        // attempts.
        cli.complete();
     }
 }

 /**
  * Account-creation variant with a referral code. Its summary drops MAX_REDIRCT and adds
  * voicePromptLevel, productCode and referralCode, and the retry handling is the same as in
  * authorizeTnLogin.
  */
 public TnLoginResponse createTnLogin(String ptn, String pwd, boolean resetEQPin, int voicePromptLevel,
         int carrierCode, int userFamily, String productCode, String referralCode) throws RemoteException {
     CliTransaction cli = new CliTransaction("MODULE");
     cli.setFunctionName("createTnLogin");
     cli.addData("CustomerInfo", new StringBuffer()
             .append("PTN").append("=").append(ptn).append("&")
             .append("PWD").append("=").append("****").append("&")
             .append("resetEQPin").append("=").append(resetEQPin).append("&")
             .append("voicePromptLevel").append("=").append(voicePromptLevel).append("&")
             .append("CARRIER").append("=").append(carrierCode).append("&")
             .append("userFamily").append("=").append(userFamily).append("&")
             .append("productCode").append("=").append(productCode).append("&")
             .append("referralCode").append("=").append(referralCode)
             .toString());
     try {
     for (int i=0; i<ServiceLocator.MAX_REDIRECT; i++) {
        TnBillingServiceSpi slave = (TnBillingServiceSpi)ServiceLocator.locate(SERVICE_NAME);
        try {
            // All eight arguments, including the real pwd, go to the server unchanged; only the
            // logged copy is masked.
            return slave.createTnLogin(ptn, pwd, resetEQPin, voicePromptLevel, carrierCode, userFamily, productCode,referralCode);
        } catch(ConnectException e) {
            cli.setStatus(e);
        	ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(ConnectIOException e) {
            cli.setStatus(e);
        	ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(RemoteException e) {
            cli.setStatus(e);
        	throw e;
        }
     }
     throw new RemoteException("failed to call createTnLogin()");
     } finally {
        cli.complete();
     }
 }


 //looks up the login name bound to the given phone id
 public String getLoginNameByPhoneId(String GWSID, int carrierCode) throws RemoteException {
     // Only GWSID and the carrier code are logged. The login name is whatever the first stub call
     // that does not fail to connect returns.
     CliTransaction cli = new CliTransaction("MODULE");
     cli.setFunctionName("getLoginNameByPhoneId");
     cli.addData("CustomerInfo", new StringBuffer()
             .append("GWSID").append("=").append(GWSID).append("&")
             .append("CARRIER").append("=").append(carrierCode)
             .toString());
     try {
     for (int i=0; i<ServiceLocator.MAX_REDIRECT; i++) {
        TnBillingServiceSpi slave = (TnBillingServiceSpi)ServiceLocator.locate(SERVICE_NAME);
        try {
            return slave.getLoginNameByPhoneId(GWSID, carrierCode);
        } catch(ConnectException e) {
            cli.setStatus(e);
        	ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(ConnectIOException e) {
            cli.setStatus(e);
        	ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(RemoteException e) {
            cli.setStatus(e);
        	throw e;
        }
     }
     throw new RemoteException("failed to call getLoginNameByPhoneId()");
     } finally {
        cli.complete();
     }
 }


 /**
  * pin is sent to the server but logged as "****" under the PWD key. carrierId is forwarded but
  * does not appear in the summary.
  */
 public TnLoginResponse createTnLoginWithActCode(String ptn, String pin, long carrierId, long deviceId,
		 String firstName, String lastName, String email, String referralCode, boolean canContactViaEmail,
		 String actCode, String ip) throws RemoteException {
     CliTransaction cli = new CliTransaction("MODULE");
     cli.setFunctionName("createTnLoginWithActCode");
     cli.addData("CustomerInfo", new StringBuffer()
     .append("PTN").append("=").append(ptn).append("&")
     .append("PWD").append("=").append("****").append("&")
     .append("deviceId").append("=").append(deviceId).append("&")
     .append("firstName").append("=").append(firstName).append("&")
     .append("lastName").append("=").append(lastName).append("&")
     .append("email").append("=").append(email).append("&")
     .append("canContactViaEmail").append("=").append(canContactViaEmail).append("&")
     .append("referralCode").append("=").append(referralCode).append("&")
     .append("actCode").append("=").append(actCode).append("&")
     .append("ip").append("=").append(ip).toString());
     try {
	     for (int i=0; i<ServiceLocator.MAX_REDIRECT; i++) {
	        TnBillingServiceSpi slave = (TnBillingServiceSpi)ServiceLocator.locate(SERVICE_NAME);
	        try {
	        	// All eleven arguments are passed through in declaration order, so this call must
	        	// track any change to the interface signature.
	        	return slave.createTnLoginWithActCode(ptn, pin, carrierId, deviceId, firstName, lastName, email, referralCode, canContactViaEmail, actCode, ip);
	        } catch(ConnectException e) {
	            cli.setStatus(e);
        		ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
	        } catch(ConnectIOException e) {
	            cli.setStatus(e);
        		ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
	        } catch(RemoteException e) {
	            cli.setStatus(e);
        		throw e;
	        }
	     }
     throw new RemoteException("failed to call createAccountWithActCode()");
     } finally {
        cli.complete();
     }     
 }


 /**
  * Attaches an activation code to an existing user by id. The summary logs them under the short
  * keys UID and ACT.
  */
 public TnLoginResponse appendActCodeToTnLogin(long userId, String actCode)
     throws RemoteException {
 CliTransaction cli = new CliTransaction("MODULE");
 cli.setFunctionName("appendActCodeToTnLogin");
 cli.addData("CustomerInfo", new StringBuffer().append("UID").append("=")
         .append(userId).append("&").append("ACT").append("=").append(
                 actCode).toString());
 try {
     for (int i = 0; i < ServiceLocator.MAX_REDIRECT; i++) {
         TnBillingServiceSpi slave = (TnBillingServiceSpi) ServiceLocator
                 .locate(SERVICE_NAME);
         try {
         	return slave.appendActCodeToTnLogin(userId,
                     actCode);
         } catch (ConnectException e) {
             cli.setStatus(e);
     		ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
         } catch (ConnectIOException e) {
             cli.setStatus(e);
     		ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
         } catch (RemoteException e) {
             cli.setStatus(e);
     		throw e;
         }
     }
     throw new RemoteException("failed to call appendActCodeToAccount()");
 } finally {
     cli.complete();
 }
 }

 
 /**
  * The long result comes back from the server unchanged. The client reads no meaning into its
  * value.
  */
 public long regetPassword(String ptn, int carrierCode) throws RemoteException  {
     CliTransaction cli = new CliTransaction("MODULE");
     cli.setFunctionName("regetPassword");
     cli.addData("CustomerInfo", new StringBuffer()
             .append("PTN").append("=").append(ptn).append("&")
             .append("CARRIER").append("=").append(carrierCode)
             .toString());
     try {
     for (int i = 0; i < ServiceLocator.MAX_REDIRECT; i++) {
        TnBillingServiceSpi slave = (TnBillingServiceSpi) ServiceLocator
                .locate(SERVICE_NAME);
        try {
         return slave.regetPassword(ptn, carrierCode);
        } catch (ConnectException e) {
            cli.setStatus(e);
     		ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch (ConnectIOException e) {
            cli.setStatus(e);
     		ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch (RemoteException e) {
            cli.setStatus(e);
     		throw e;
        }
     }
     throw new RemoteException("failed to call regetPassword()");
     } finally {
        cli.complete();
     }
 }


/**
 * Passes the whole TnUserInfo to the server, but logs only PTN, the masked password and the
 * product code under PC.
 */
public TnLoginResponse createTnLogin(String ptn, String pwd, String productCode, TnUserInfo userInfo) 
        throws RemoteException {
    CliTransaction cli = new CliTransaction("MODULE");
    cli.setApplicationId("createTnLogin");
    cli.addData("CustomerInfo", new StringBuffer()
    .append("PTN").append("=").append(ptn).append("&")
    .append("PWD").append("=").append("****").append("&")
    .append("PC").append("=").append(productCode).toString());
    try {
    for (int i=0; i < ServiceLocator.MAX_REDIRECT; i++) {
        TnBillingServiceSpi slave = (TnBillingServiceSpi)ServiceLocator.locate(SERVICE_NAME);
         try {
        // userInfo is handed over as the same reference the caller supplied. Any copying happens
        // only in the remote call's serialization.
        return slave.createTnLogin(ptn, pwd, productCode, userInfo);
        } catch(ConnectException e) {
            cli.setStatus(e);
            ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(ConnectIOException e) {
            cli.setStatus(e);
            ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(RemoteException e) {
            cli.setStatus(e);
            throw e;
        }
    }
    
    throw new RemoteException("failed to call createTnLogin() for Acmetel");
    } finally {
        cli.complete();
    }       
}

 /**
  * Free-trial form of account creation. The summary logs freeTrialKey and extra exactly as given,
  * next to the same fields as the referral-code overload.
  */
 public TnLoginResponse createTnLogin(String ptn, String pwd, boolean resetEQPin, int voicePromptLevel,
         int carrierCode, int userFamily, String productCode,
         String freeTrialKey, String extra)
     throws RemoteException {
     CliTransaction cli = new CliTransaction("MODULE");
     cli.setFunctionName("createTnLogin");
     cli.addData("CustomerInfo", new StringBuffer()
             .append("PTN").append("=").append(ptn).append("&")
             .append("PWD").append("=").append("****").append("&")
             .append("resetEQPin").append("=").append(resetEQPin).append("&")
             .append("voicePromptLevel").append("=").append(voicePromptLevel).append("&")
             .append("CARRIER").append("=").append(carrierCode).append("&")
             .append("userFamily").append("=").append(userFamily).append("&")
             .append("productCode").append("=").append(productCode).append("&")
             .append("freeTrialKey").append("=").append(freeTrialKey).append("&")
             .append("extra").append("=").append(extra)
             .toString());
     try {
	     for (int i=0; i<ServiceLocator.MAX_REDIRECT; i++) {
	        TnBillingServiceSpi slave = (TnBillingServiceSpi)ServiceLocator.locate(SERVICE_NAME);
	        try {
	            return slave.createTnLogin(ptn, pwd, resetEQPin, voicePromptLevel, carrierCode, userFamily, productCode,freeTrialKey, extra);
	        } catch(ConnectException e) {
	            cli.setStatus(e);
        		ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
	        } catch(ConnectIOException e) {
	            cli.setStatus(e);
        		ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
	        } catch(RemoteException e) {
	            cli.setStatus(e);
        		throw e;
	        }
	     }
	     throw new RemoteException("failed to call createTnLogin()");
     } finally {
        cli.complete();
     }
 }

 /**
  * Cancellation logs userFamily under the short key UF, unlike the creation and login methods,
  * which spell it out.
  */
 public TnLoginResponse cancelTnLogin(String ptn, int carrierCode, int userFamily, 
		 String productCode, String extra)
     throws RemoteException {
     CliTransaction cli = new CliTransaction("MODULE");
     cli.setFunctionName("cancelTnLogin");
     cli.addData("CustomerInfo", new StringBuffer()
             .append("PTN").append("=").append(ptn).append("&")
             .append("CARRIER").append("=").append(carrierCode).append("&")
             .append("UF").append("=").append(userFamily).append("&")
             .append("productCode").append("=").append(productCode).append("&")
             .append("extra").append("=").append(extra)
             .toString());
     try {
     for (int i=0; i<ServiceLocator.MAX_REDIRECT; i++) {
        TnBillingServiceSpi slave = (TnBillingServiceSpi)ServiceLocator.locate(SERVICE_NAME);
        try {
            return slave.cancelTnLogin(ptn, carrierCode,userFamily,productCode,extra);
        } catch(ConnectException e) {
            cli.setStatus(e);
		    ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(ConnectIOException e) {
            cli.setStatus(e);
		    ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(RemoteException e) {
            cli.setStatus(e);
        	throw e;
        }
     }
     throw new RemoteException("failed to call cancelTnLogin()");
     } finally {
        cli.complete();
     }
 }
 
 /**
  * No customer data is added here, so the transaction carries only the function name and any
  * failure status. The activity object is forwarded as is.
  */
 public boolean saveAccountActivity(TnAccountActivity activity) throws RemoteException {
     CliTransaction cli = new CliTransaction("MODULE");
     cli.setFunctionName("saveAccountActivity");
    try {
    for (int i=0; i<ServiceLocator.MAX_REDIRECT; i++) {
        TnBillingServiceSpi slave = (TnBillingServiceSpi)ServiceLocator.locate(SERVICE_NAME);
        try {
	        // The boolean is the server's answer, returned unchanged on the first attempt that
	        // does not fail to connect.
	        return slave.saveAccountActivity(activity);
        } catch(ConnectException e) {
            cli.setStatus(e);
		    ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(ConnectIOException e) {
            cli.setStatus(e);
		    ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(RemoteException e) {
            cli.setStatus(e);
        	throw e;
        }
    }
    throw new RemoteException("failed to call saveAccountActivity()");
    } finally {
        cli.complete();
    }
}
 

 /**
  * Authorizes a login in the cross-authorization case, passing the
  * existing subscriber number.
  */
 public TnLoginResponse authorizeTnLogin(String ptn, String pwd, boolean resetEQPin, 
         int carrierCode,int userFamily, String XSubNo) throws RemoteException {
     CliTransaction cli = new CliTransaction("MODULE");
     cli.setFunctionName("authorizeTnLogin");
     // Unlike the five-argument overload, this summary has no password key at all and adds XSubNo.
     cli.addData("CustomerInfo", new StringBuffer()
             .append("PTN").append("=").append(ptn).append("&")
             .append("CARRIER").append("=").append(carrierCode).append("&")
             .append("userFamily").append("=").append(userFamily).append("&")
             .append("XSubNo").append("=").append(XSubNo).append("&")
             .append("MAX_REDIRCT").append("=").append(ServiceLocator.MAX_REDIRECT)
             .toString());
     try {
     for (int i=0; i<ServiceLocator.MAX_REDIRECT; i++) {
        TnBillingServiceSpi slave = (TnBillingServiceSpi)ServiceLocator.locate(SERVICE_NAME);
        try {
            // resetEQPin and pwd are forwarded even though neither appears in the summary.
            return slave.authorizeTnLogin(ptn, pwd, resetEQPin, carrierCode,userFamily, XSubNo);
        } catch(ConnectException e) {
            cli.setStatus(e);
		    ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(ConnectIOException e) {
            cli.setStatus(e);
		    ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(RemoteException e) {
            cli.setStatus(e);
        	throw e;
        }
     }
     throw new RemoteException("failed to call authorizeTnLogin()");
     } finally {
        cli.complete();
     }
 }

 /**
  * Free-trial login. The summary follows the XSubNo overload, with FreeTrialKey and extra in place
  * of XSubNo, and pwd and resetEQPin are forwarded but not logged.
  */
 public TnLoginResponse authorizeTnLogin(String ptn, String pwd, boolean resetEQPin, 
         int carrierCode,int userFamily, String freeTrialKey, String extra) throws RemoteException {
     CliTransaction cli = new CliTransaction("MODULE");
     cli.setFunctionName("authorizeTnLogin");
     cli.addData("CustomerInfo", new StringBuffer()
             .append("PTN").append("=").append(ptn).append("&")
             .append("CARRIER").append("=").append(carrierCode).append("&")
             .append("userFamily").append("=").append(userFamily).append("&")
             .append("FreeTrialKey").append("=").append(freeTrialKey).append("&")
             .append("extra").append("=").append(extra).append("&")
             .append("MAX_REDIRCT").append("=").append(ServiceLocator.MAX_REDIRECT)
             .toString());
     try {
     for (int i=0; i<ServiceLocator.MAX_REDIRECT; i++) {
        TnBillingServiceSpi slave = (TnBillingServiceSpi)ServiceLocator.locate(SERVICE_NAME);
        try {
            return slave.authorizeTnLogin(ptn, pwd, resetEQPin, carrierCode,userFamily, freeTrialKey, extra);
        } catch(ConnectException e) {
            cli.setStatus(e);
		    ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(ConnectIOException e) {
            cli.setStatus(e);
		    ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(RemoteException e) {
            cli.setStatus(e);
        	throw e;
        }
     }
     throw new RemoteException("failed to call authorizeTnLogin()");
     } finally {
        cli.complete();
     }
 }

 /**
  * Logs PTN, the existing product code under PC, and extra. carrierCode and freeTrialKey are
  * forwarded but not logged.
  */
 public Product[] getUpgradeProducts(String existingProductCode, int carrierCode, String ptn, 
		 							 String freeTrialKey, String extra)
         throws RemoteException {
     CliTransaction cli = new CliTransaction("MODULE");
     cli.setFunctionName("getUpgradeProducts");
     cli.addData("CustomerInfo", new StringBuffer()
             .append("PTN").append("=").append(ptn).append("&")
             .append("PC").append("=").append(existingProductCode).append("&")
             .append("extra").append("=").append(extra)
             .toString());
     try {
     for (int i=0; i<ServiceLocator.MAX_REDIRECT; i++) {
        TnBillingServiceSpi slave = (TnBillingServiceSpi)ServiceLocator.locate(SERVICE_NAME);
        try {
            // The Product array is returned exactly as the server sent it, whatever its length.
            return slave.getUpgradeProducts(existingProductCode, carrierCode,ptn, freeTrialKey, extra);
        } catch(ConnectException e) {
            cli.setStatus(e);
		    ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(ConnectIOException e) {
            cli.setStatus(e);
		    ServiceLocator.recreate(SERVICE_NAME, i, slave, e);
        } catch(RemoteException e) {
            cli.setStatus(e);
        	throw e;
        }
     }
     throw new RemoteException("failed to call getUpgradeProducts()");
     } finally {
        cli.complete();
     }
 }
 
 
 //productFamily 	may be null
 //platform 			may be null
 //phoneModel		may be null
 //clientVersion 	may be null
 //in simple way, the encoded string is like "SN#J2ME#NOKIA6230#5_5_1"
 public String encodeExtraInfo(String productFamily, String platform, String phoneModel, String clientVersion) {
	 StringBuffer sb = new StringBuffer();
	 // A part is skipped when it is null or only whitespace. The check trims, but the appended
	 // value is the untrimmed text in upper case.
	 if(productFamily != null && productFamily.trim().length() != 0){
		 sb.append(productFamily.toUpperCase());
	 }
	 
	 // Each later part puts its "#" before itself, so the result never ends in "#". If
	 // productFamily is skipped, the result starts with one: (null, "j2me", null, null) gives
	 // "#J2ME".
	 if(platform != null && platform.trim().length() != 0){
		 sb.append("#");
		 sb.append(platform.toUpperCase());
	 }
	 
	 if(phoneModel != null && phoneModel.trim().length() != 0){
		 sb.append("#");
		 sb.append(phoneModel.toUpperCase());
	 }
	 
	 // Trace: ("sn", null, "nokia6230", "5_5_1") skips the platform and yields
	 // "SN#NOKIA6230#5_5_1".
	 if(clientVersion != null && clientVersion.trim().length() != 0){
		 sb.append("#");
		 sb.append(clientVersion.toUpperCase());
	 }
	 
	 // If all four parts are null or blank, the result is an empty string, not null.
	 return sb.toString();
 }
}
