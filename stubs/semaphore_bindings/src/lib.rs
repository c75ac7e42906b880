//! Stand-in for the native library `semaphore_bindings` that the Kotlin bindings in `uniffi.mopro`
//! load through JNA. It exports only the `Group` object that the Kotlin calls, through uniffi's own
//! scaffolding, and hands the work on to served crates: `zk-kit-lean-imt` for the tree and
//! `light-poseidon` (circom parameters over BN254) for the hash of two children.

use std::sync::{Mutex, MutexGuard, PoisonError};

use ark_bn254::Fr;
use ark_ff::{BigInteger, PrimeField};
use lean_imt::hashed_tree::{HashedLeanIMT, LeanIMTHasher};
use light_poseidon::{Poseidon, PoseidonHasher};

uniffi::setup_scaffolding!();

const MEMBER_LENGTH: usize = 32;
const ZERO: [u8; MEMBER_LENGTH] = [0; MEMBER_LENGTH];

/// The circom-compatible Poseidon of two 32-byte little-endian field elements.
#[derive(Debug, Default)]
struct PoseidonHash;

impl LeanIMTHasher<MEMBER_LENGTH> for PoseidonHash {
    fn hash(input: &[u8]) -> [u8; MEMBER_LENGTH] {
        let children: Vec<Fr> = input
            .chunks(MEMBER_LENGTH)
            .map(Fr::from_le_bytes_mod_order)
            .collect();
        let node = Poseidon::<Fr>::new_circom(children.len())
            .and_then(|mut poseidon| poseidon.hash(&children))
            .expect("Poseidon hash of two field elements");
        let mut bytes = [0; MEMBER_LENGTH];
        bytes.copy_from_slice(&node.into_bigint().to_bytes_le());
        bytes
    }
}

#[derive(Debug, uniffi::Error)]
pub enum GroupError {
    InvalidMemberLength,
    AlreadyRemovedMember,
    EmptyLeaf,
    RemovedMember,
}

impl std::fmt::Display for GroupError {
    fn fmt(&self, f: &mut std::fmt::Formatter<'_>) -> std::fmt::Result {
        std::fmt::Debug::fmt(self, f)
    }
}

/// A member is 32 bytes and not all zero: a zero leaf stands for a removed member.
fn to_new_member(member: &[u8]) -> Result<[u8; MEMBER_LENGTH], GroupError> {
    match member.try_into().map_err(|_| GroupError::InvalidMemberLength)? {
        ZERO => Err(GroupError::EmptyLeaf),
        leaf => Ok(leaf),
    }
}

fn to_new_members(members: &[Vec<u8>]) -> Result<Vec<[u8; MEMBER_LENGTH]>, GroupError> {
    members.iter().map(|member| to_new_member(member)).collect()
}

/// A LeanIMT of 32-byte members behind a lock, since Kotlin may call it from several threads.
#[derive(uniffi::Object)]
pub struct Group {
    tree: Mutex<HashedLeanIMT<MEMBER_LENGTH, PoseidonHash>>,
}

impl Group {
    /// Each call checks its input before it changes the tree, so a call that panicked left the
    /// tree whole and the lock may be taken again.
    fn tree(&self) -> MutexGuard<'_, HashedLeanIMT<MEMBER_LENGTH, PoseidonHash>> {
        self.tree.lock().unwrap_or_else(PoisonError::into_inner)
    }

    /// Sets the leaf at an index that holds a member; `removed` is the error for a removed one.
    fn set_leaf(&self, index: u32, leaf: &[u8; MEMBER_LENGTH], removed: GroupError) -> Result<(), GroupError> {
        let mut tree = self.tree();
        let index = index as usize;
        assert!(index < tree.size(), "index {index} is out of bounds for a group of {} members", tree.size());
        if tree.leaves()[index] == ZERO {
            return Err(removed);
        }
        tree.update(index, leaf).expect("an index within the group");
        Ok(())
    }
}

#[uniffi::export]
impl Group {
    #[uniffi::constructor]
    pub fn new(members: Vec<Vec<u8>>) -> Self {
        let leaves = to_new_members(&members).unwrap_or_else(|error| panic!("bad member: {error}"));
        let tree = HashedLeanIMT::new(&leaves, PoseidonHash).expect("a tree of checked members");
        Self { tree: Mutex::new(tree) }
    }

    pub fn add_member(&self, member: Vec<u8>) -> Result<(), GroupError> {
        let leaf = to_new_member(&member)?;
        self.tree().insert(&leaf);
        Ok(())
    }

    pub fn add_members(&self, members: Vec<Vec<u8>>) -> Result<(), GroupError> {
        let leaves = to_new_members(&members)?;
        if !leaves.is_empty() {
            self.tree().insert_many(&leaves).expect("a batch of checked members");
        }
        Ok(())
    }

    pub fn depth(&self) -> u32 {
        self.tree().depth() as u32
    }

    pub fn index_of(&self, member: Vec<u8>) -> Option<u32> {
        self.tree().index_of(&member).map(|index| index as u32)
    }

    pub fn members(&self) -> Vec<Vec<u8>> {
        self.tree().leaves().iter().map(|leaf| leaf.to_vec()).collect()
    }

    pub fn remove_member(&self, index: u32) -> Result<(), GroupError> {
        self.set_leaf(index, &ZERO, GroupError::AlreadyRemovedMember)
    }

    pub fn root(&self) -> Option<Vec<u8>> {
        self.tree().root().map(|root| root.to_vec())
    }

    pub fn update_member(&self, index: u32, member: Vec<u8>) -> Result<(), GroupError> {
        self.set_leaf(index, &to_new_member(&member)?, GroupError::RemovedMember)
    }
}
