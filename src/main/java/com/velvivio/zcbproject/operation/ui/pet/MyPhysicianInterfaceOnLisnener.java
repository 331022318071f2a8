/*
 * Click callback that receives a clicked view id, a row position and a third int.
 */
package com.velvivio.zcbproject.operation.ui.pet;

public interface MyPhysicianInterfaceOnLisnener {
   void onClick(int id,int pos,int cardRedeemCode);
}
