/*
 * Receives RMI calls for BillingService. dispatch maps the request to operation 0
 * (addUserAndProduct) or 1 (cancel), reads that operation's arguments from the input stream,
 * releases the stream, and calls the service. The int result is written back as a primitive. The
 * order of the operations array defines the operation numbers, so it must match the switch cases
 * and the hash mapping.
 */
package com.fenvovel.billingserver.rmi;

import java.rmi.MarshalException;
import java.rmi.UnmarshalException;
import java.rmi.server.SkeletonMismatchException;

public final class BillingService_Skel
    implements java.rmi.server.Skeleton
{
    private static final java.rmi.server.Operation[] operations = {
        new java.rmi.server.Operation("int addUserAndProduct(java.lang.String, java.lang.String, java.lang.String, java.util.Date, java.util.Date, java.lang.String, java.lang.String, java.lang.String, int)"),
        new java.rmi.server.Operation("int cancel(java.lang.String, int, java.lang.String, java.util.Date)")
    };

    /**
     * For a non-negative operation number, the caller's hash must equal this value, or
     * SkeletonMismatchException is thrown.
     */
    private static final long interfaceHash = -6792265959098321418L;

    public java.rmi.server.Operation[] getOperations()
    {
        // Returns a copy so that the shared static array cannot be altered through this method.
        return (java.rmi.server.Operation[])operations.clone();
    }

    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
        throws java.lang.Exception
    {
        // A negative opnum means the method is identified only by its hash. The two known hashes
        // select operations 0 and 1, and any other hash is rejected before arguments are read.
        if (opnum < 0)
        {
            if (hash == 204535136543320645L)
                opnum = 0;
            else
            if (hash == 4949283215436411094L)
                opnum = 1;
            else
                throw new java.rmi.UnmarshalException("invalid method hash");
        }
        else
        if (hash != interfaceHash)
            throw new SkeletonMismatchException("interface hash mismatch");
        // The cast throws ClassCastException if obj is not a BillingService.
        BillingService server = (BillingService)obj;
        switch(opnum)
        {
        case 0: // addUserAndProduct(String, String, String, Date, Date, String, String, String, int)
            {
                java.lang.String ptn;
                java.lang.String pwd;
                java.lang.String email;
                java.util.Date startDate;
                java.util.Date endDate;
                java.lang.String firstName;
                java.lang.String lastName;
                java.lang.String productCode;
                int carrierCode;
                try
                {
                    // The eight object arguments are read in declaration order, and carrierCode
                    // comes last as a primitive int. Reordering these reads would assign values to
                    // the wrong parameters.
                    java.io.ObjectInput in = call.getInputStream();
                    ptn = (java.lang.String)in.readObject();
                    pwd = (java.lang.String)in.readObject();
                    email = (java.lang.String)in.readObject();
                    startDate = (java.util.Date)in.readObject();
                    endDate = (java.util.Date)in.readObject();
                    firstName = (java.lang.String)in.readObject();
                    lastName = (java.lang.String)in.readObject();
                    productCode = (java.lang.String)in.readObject();
                    carrierCode = in.readInt();
                }
                catch(java.io.IOException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch(java.lang.ClassNotFoundException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally
                {
                    // Releasing the input stream in finally frees it on both success and failure,
                    // before the service method runs.
                    call.releaseInputStream();
                }
                // Exceptions from the service method are not caught here and propagate out of
                // dispatch.
                int result = server.addUserAndProduct(ptn, pwd, email, startDate, endDate, firstName, lastName, productCode, carrierCode);
                try
                {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    // The result is written with writeInt as a primitive, matching the declared
                    // int return; true in getResultStream marks a normal return.
                    out.writeInt(result);
                }
                catch(java.io.IOException e)
                {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }

        case 1: // cancel(String, int, String, Date)
            {
                java.lang.String ptn;
                int carrierCode;
                java.lang.String productCode;
                java.util.Date endDate;
                try
                {
                    java.io.ObjectInput in = call.getInputStream();
                    // Here the int comes second, between two objects, because cancel declares
                    // carrierCode second; the reads must follow that exact order.
                    ptn = (java.lang.String)in.readObject();
                    carrierCode = in.readInt();
                    productCode = (java.lang.String)in.readObject();
                    endDate = (java.util.Date)in.readObject();
                }
                catch(java.io.IOException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch(java.lang.ClassNotFoundException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally
                {
                    call.releaseInputStream();
                }
                int result = server.cancel(ptn, carrierCode, productCode, endDate);
                try
                {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeInt(result);
                }
                catch(java.io.IOException e)
                {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }

        default:
            // Operation numbers other than 0 and 1 are rejected.
            throw new UnmarshalException("invalid method number");
        }
    }

}
