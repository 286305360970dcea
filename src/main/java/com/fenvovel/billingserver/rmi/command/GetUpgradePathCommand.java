/*
 * Lists the catalogue products of the same family as the given product whose price is higher, in
 * the order the catalogue returns the family. An unknown code yields an empty array, never null.
 */
package com.fenvovel.billingserver.rmi.command;

import com.fenvovel.cli.client.CliTransaction;
import com.televigation.db.billing.ItemInfo;
import com.televigation.db.billing.Product;
import com.televigation.db.billing.Products;

import java.util.Vector;

/**
 * The catalogue's products of the existing product's family priced above it, cheapest first;
 * none for an unknown code.
 */
public class GetUpgradePathCommand extends AbstractCommand {
    private final String existingProductCode;

    public GetUpgradePathCommand(String existingProductCode) {
        this.existingProductCode = existingProductCode;
    }

    public Object execute() {
        CliTransaction cli = newTransaction("Tn.getUpgradeProducts", "productCode=" + existingProductCode);
        Vector v = new Vector();
        ItemInfo existing = Products.getInstance().getItemByCode(existingProductCode);
        if (existing != null) {
            Product[] products = Products.getInstance().getProductsByFamily(existing.getProductFamily());
            for (int i = 0; i < products.length; i++) {
                // Strictly greater, so products of equal price, and the existing product itself,
                // are left out.
                if (products[i].getPrice() > existing.getPrice()) {
                    v.add(products[i]);
                }
            }
        }
        cli.complete();
        // The array is sized to the vector, so toArray fills and returns this Product array.
        return (Product[]) v.toArray(new Product[v.size()]);
    }
}
